/*
 * Stand-in for CameraX's ImageCapture: b(executor, callback) takes a picture of the bound frame and runs the
 * callback on the executor; built by a_2 (a(rotation), c()).
 */
package a.e.b;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public class Fa {
    public int rotation;
    public Bitmap frame;

    public void b(Executor executor, final g_2 callback) {
        final Ka image = new Ka(frame);
        executor.execute(() -> callback.a(image));
    }

    public static class a_2 {
        public int rotation;

        public a_2 a(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Fa c() {
            Fa capture = new Fa();
            capture.rotation = rotation;
            return capture;
        }
    }

    /** OnImageCapturedCallback: a(image) on success. */
    public abstract static class g_2 {
        public void a(Ka image) {
        }
    }
}
