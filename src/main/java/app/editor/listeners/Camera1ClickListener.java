/*
 * On each click, passes the activity's executor and a new Camera1CaptureCallback to the client's
 * b. When that callback's a method is called, it closes its image and posts Camera1CaptureRunnable
 * to the activity's handler.
 */
package app.editor.listeners;

import a.e.b.Fa;

import android.view.View;

import com.obnebex.animefilter.CameraActivity1;

public class Camera1ClickListener implements View.OnClickListener
{
    public final CameraActivity1 activity;
    public final Fa client;

    public Camera1ClickListener(CameraActivity1 parent, Fa client)
    {
        this.activity = parent;
        this.client = client;
    }

    @Override
    public void onClick(View v)
    {
        this.client.b(CameraActivity1.getExecutor(this.activity), new Camera1CaptureCallback(this));
    }
}
