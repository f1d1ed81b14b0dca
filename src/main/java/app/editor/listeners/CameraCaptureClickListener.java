/*
 * On each click, passes the activity's executor and a new CameraCaptureCallback to the client's b.
 * When that callback's a method is called, it closes its image and posts CameraCaptureRunnable to
 * the activity's handler.
 */
package app.editor.listeners;

import a.e.b.Fa;

import android.view.View;

import com.obnebex.animefilter.CameraActivity;

public class CameraCaptureClickListener implements View.OnClickListener
{
    public final CameraActivity activity;
    public final Fa client;

    public CameraCaptureClickListener(CameraActivity parent, Fa client)
    {
        this.activity = parent;
        this.client = client;
    }

    @Override
    public void onClick(View v)
    {
        this.client.b(CameraActivity.getExecutor(this.activity), new CameraCaptureCallback(this));
    }
}
