/*
 * Stand-in for CameraX's PreviewView (a device, not rebuilt here): shows the camera's current frame;
 * a() is its surface provider, getBitmap() a copy of the frame.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreviewView extends ImageView {
    public Bitmap frame;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public PreviewView a() {
        return this;
    }

    public void show(Bitmap frame) {
        this.frame = frame;
        setImageBitmap(frame);
    }

    public Bitmap getBitmap() {
        return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, true);
    }
}
