/*
 * Stand-in for Google Mobile Ads' AdListener: e() is called when an ad closes.
 */
package c.e.b.b.a;

public abstract class c_2 {
    public void e() {
    }
}
