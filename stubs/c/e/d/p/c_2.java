/*
 * Stand-in: Firebase Storage under its machine-made name; b() is getInstance, c() getReference.
 */
package c.e.d.p;

import com.google.firebase.storage.FirebaseStorage;

public class c_2 extends FirebaseStorage {

    public static c_2 b() {
        return new c_2();
    }

    public k c() {
        return new k("");
    }
}
