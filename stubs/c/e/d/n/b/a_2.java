/*
 * Stand-in for Firebase ML's FirebaseVision (no registry serves it); b() gives the face detector.
 */
package c.e.d.n.b;

import c.e.d.n.b.e.c_2;

public class a_2 {

    public static a_2 a() {
        return new a_2();
    }

    public c_2 b() {
        return new c_2();
    }
}
