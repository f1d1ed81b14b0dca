/*
 * Stand-in for the image picker's return mode.
 */
package c.c.a.b;

public enum w {
    ALL
}
