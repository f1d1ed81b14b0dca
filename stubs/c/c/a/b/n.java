/*
 * Stand-in for the image picker's options: theme k, toolbar title f, toolbar colour h.
 */
package c.c.a.b;

public class n {
    public int k, h;
    public String f;
}
