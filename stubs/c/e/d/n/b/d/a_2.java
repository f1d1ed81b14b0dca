/*
 * Stand-in for Firebase ML's FirebaseVisionImage: a(bitmap) wraps the picture to detect in.
 */
package c.e.d.n.b.d;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
