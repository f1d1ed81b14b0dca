/*
 * Stand-in for the Google Vision Frame: the picture to detect in, made by its builder a_2.
 */
package c.e.b.b.o;

import android.graphics.Bitmap;

public class b_2 {
    public final Bitmap bitmap;

    public b_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class a_2 {
        public Bitmap bitmap;

        public a_2 a(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public b_2 a() {
            return new b_2(bitmap);
        }
    }
}
