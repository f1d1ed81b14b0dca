/*
 * Stand-in for the Firebase Realtime Database's ValueEventListener: a(snapshot) on data, a(error) on cancel.
 */
package c.e.d.e;

public interface s {
    void a(c_2 snapshot);

    void a(d_2 error);
}
