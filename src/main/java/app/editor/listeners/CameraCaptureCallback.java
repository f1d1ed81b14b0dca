package app.editor.listeners;

import a.e.b.Fa;
import a.e.b.Ka;

import com.obnebex.animefilter.CameraActivity;

public class CameraCaptureCallback extends Fa.g_2
{
    public final CameraCaptureClickListener parent;

    public CameraCaptureCallback(CameraCaptureClickListener parent)
    {
        this.parent = parent;
    }

    /**
     * The captured image is only closed. The capture triggers posting a preview snapshot to the
     * activity's handler.
     */
    @Override
    public void a(Ka image)
    {
        // The image goes back to the camera at once, so later captures are not held up.
        image.close();
        CameraActivity.getHandler(parent.activity).post(new CameraCaptureRunnable(this));
    }
}
