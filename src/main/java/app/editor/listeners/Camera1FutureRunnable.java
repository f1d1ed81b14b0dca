/*
 * Calls get on the stored future, casts the result to d_2 and passes it to the activity's
 * bindCamera. An ExecutionException or InterruptedException from get is swallowed, so the method
 * returns quietly without binding.
 */
package app.editor.listeners;

import com.obnebex.animefilter.CameraActivity1;

import java.util.concurrent.ExecutionException;

public class Camera1FutureRunnable implements Runnable
{
    public final CameraActivity1 activity;
    public final c.e.c.a.a.a_2 future;

    public Camera1FutureRunnable(CameraActivity1 parent, c.e.c.a.a.a_2 future)
    {
        this.activity = parent;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            a.e.c.d_2 provider = (a.e.c.d_2) future.get();
            this.activity.bindCamera(provider);
        }
        catch(ExecutionException | InterruptedException e)
        {
            // The camera is not bound when the provider cannot be obtained
        }
    }
}
