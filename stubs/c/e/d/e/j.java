/*
 * Stand-in: the Firebase Realtime Database under its machine-made name; b() is getInstance, c() getReference.
 */
package c.e.d.e;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class j extends FirebaseDatabase {

    public static j b() {
        return new j();
    }

    public DatabaseReference c() {
        return getReference();
    }
}
