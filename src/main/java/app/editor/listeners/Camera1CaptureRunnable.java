/*
 * Runs on the activity's handler after a capture callback: it takes the camera view's current
 * bitmap and executes a new ProcessTask1 on it.
 */
package app.editor.listeners;

public class Camera1CaptureRunnable implements Runnable
{
    public final Camera1CaptureCallback callback;

    public Camera1CaptureRunnable(Camera1CaptureCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
            callback.parent.activity.new ProcessTask1().execute(callback.parent.activity.cameraView.getBitmap());
    }
}
