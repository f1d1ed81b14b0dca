/*
 * Stand-in for CameraX's ImageCapture: b(executor, callback) takes a picture of the bound frame and runs the
 * callback on the executor; built by a_2 (a(rotation), c()). As on a device, at most MAX_IMAGES captured
 * images are held at once: a further capture waits until one of them is closed.
 */
package a.e.b;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class Fa {
    static final int MAX_IMAGES = 2;

    public int rotation;
    public Bitmap frame;
    int open;
    final ArrayDeque<Runnable> waiting = new ArrayDeque<>();

    public synchronized void b(final Executor executor, final g_2 callback) {
        final Ka image = new Ka(frame, this);
        Runnable deliver = () -> executor.execute(() -> callback.a(image));
        if (open < MAX_IMAGES) {
            open++;
            deliver.run();
        } else {
            waiting.add(deliver);
        }
    }

    synchronized void closed() {
        Runnable next = waiting.poll();
        if (next != null) next.run();
        else open--;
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
