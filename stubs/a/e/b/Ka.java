/*
 * Stand-in for CameraX's ImageProxy: the captured frame; close() hands its buffer back to the capture.
 */
package a.e.b;

import android.graphics.Bitmap;

public class Ka implements AutoCloseable {
    public final Bitmap bitmap;
    final Fa capture;

    public Ka(Bitmap bitmap, Fa capture) {
        this.bitmap = bitmap;
        this.capture = capture;
    }

    @Override
    public void close() {
        capture.closed();
    }
}
