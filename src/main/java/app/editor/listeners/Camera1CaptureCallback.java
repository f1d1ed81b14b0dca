package app.editor.listeners;

import a.e.b.Fa;
import a.e.b.Ka;

import com.obnebex.animefilter.CameraActivity1;

public class Camera1CaptureCallback extends Fa.g_2
{
    public final Camera1ClickListener parent;

    public Camera1CaptureCallback(Camera1ClickListener parent)
    {
        this.parent = parent;
    }

    /**
     * The captured image is only closed. Only a preview snapshot is posted to the activity's
     * handler.
     */
    @Override
    public void a(Ka image)
    {
        // The image goes back to the camera at once, so later captures are not held up.
        image.close();
        CameraActivity1.getHandler(this.parent.activity).post(new Camera1CaptureRunnable(this));
    }
}
