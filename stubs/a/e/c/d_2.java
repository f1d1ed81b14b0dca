/*
 * Stand-in for CameraX's ProcessCameraProvider (a device, not rebuilt here). Its future completes at once;
 * binding shows the camera's frame in the preview and hands it to the capture: the picture file named by the
 * system property camera.picture, else a plain grey frame.
 */
package a.e.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import a.e.b.Fa;
import a.e.b.Ta;
import a.e.b.la;
import a.e.b.ta;
import c.e.c.a.a.a_2;

public class d_2 {

    public static a_2<d_2> a(Context context) {
        final d_2 provider = new d_2();
        return new a_2<d_2>() {
            public void a(Runnable listener, Executor executor) { executor.execute(listener); }
            public boolean cancel(boolean interrupt) { return false; }
            public boolean isCancelled() { return false; }
            public boolean isDone() { return true; }
            public d_2 get() { return provider; }
            public d_2 get(long timeout, TimeUnit unit) { return provider; }
        };
    }

    /** bindToLifecycle: the preview shows the frame, the capture takes it. */
    public void a(LifecycleOwner owner, la selector, Ta preview, ta analysis, Fa capture) {
        Bitmap frame = frame();
        preview.surface.show(frame);
        capture.frame = frame;
    }

    static Bitmap frame() {
        String picture = System.getProperty("camera.picture");
        Bitmap frame = picture == null ? null : BitmapFactory.decodeFile(picture);
        if (frame == null) {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        return frame.copy(Bitmap.Config.ARGB_8888, true);
    }
}
