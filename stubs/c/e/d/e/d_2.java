/*
 * Stand-in for the Firebase Realtime Database's DatabaseError; the in-memory tree raises none.
 */
package c.e.d.e;

public class d_2 {
}
