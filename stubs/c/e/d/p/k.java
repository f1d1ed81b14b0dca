/*
 * Stand-in: Firebase Storage's reference under its machine-made name; a(name) is child, a(max) getBytes.
 */
package c.e.d.p;

import com.google.firebase.storage.StorageReference;

import c.e.b.b.n.j;

public class k extends StorageReference {

    public k(String path) {
        super(path);
    }

    public k a(String name) {
        return new k(child(name).path);
    }

    public j<byte[]> a(long max) {
        return getBytes(max);
    }
}
