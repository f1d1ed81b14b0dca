/*
 * Stand-in for CameraX's ImageProxy: the captured frame.
 */
package a.e.b;

import android.graphics.Bitmap;

public class Ka {
    public final Bitmap bitmap;

    public Ka(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
