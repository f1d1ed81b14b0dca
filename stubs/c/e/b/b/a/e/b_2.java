/*
 * Stand-in for the status that Google Mobile Ads hands to its initialization listener.
 */
package c.e.b.b.a.e;

public class b_2 {
}
