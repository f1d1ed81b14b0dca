/*
 * Stand-in for Google Mobile Ads' initialization listener.
 */
package c.e.b.b.a.e;

public interface c_2 {
    void a(b_2 status);
}
