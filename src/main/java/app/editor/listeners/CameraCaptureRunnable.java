/*
 * Runs on the activity's handler after a capture callback: it takes the camera view's current
 * bitmap and executes a new ProcessTask on it.
 */
package app.editor.listeners;

public class CameraCaptureRunnable implements Runnable
{
    public final CameraCaptureCallback captureCallback;

    public CameraCaptureRunnable(CameraCaptureCallback callback)
    {
        this.captureCallback = callback;
    }

    @Override
    public void run()
    {
        captureCallback.parent.activity.new ProcessTask().execute(captureCallback.parent.activity.cameraView.getBitmap());
    }
}
