/*
 * Stand-in for the Firebase Realtime Database's named node: a child's key and node.
 */
package c.e.d.e.f;

public class q {
    public final String a;
    public final n b;

    public q(String a, n b) {
        this.a = a;
        this.b = b;
    }
}
