/*
 * Stand-in for the Google Vision face detector's options (served, but it cannot detect here): mode a_5,
 * landmarks b, classification c, tracking d, prominent-face e, minimum face size f.
 */
package c.e.b.b.o.b.a.a;

public class f_2 {
    public int a_5, b, c;
    public boolean d, e;
    public float f;
}
