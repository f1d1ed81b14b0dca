/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot: a holds the node as read.
 */
package c.e.d.e;

import c.e.d.e.f.m;

public class c_2 {
    public final m a;

    public c_2(m a) {
        this.a = a;
    }
}
