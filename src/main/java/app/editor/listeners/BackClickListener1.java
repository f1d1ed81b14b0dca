/*
 * Forwards a debounced click on the camera screen to its back method; the Butter Knife base class
 * ignores repeat clicks that arrive before the main thread catches up.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.CameraActivity;
import com.obnebex.animefilter.CameraActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BackClickListener1 extends DebouncingOnClickListener
{
    public final CameraActivity activity;

    /**
     * Clicks forward to back. The binding argument is not kept.
     */
    public BackClickListener1(CameraActivity_ViewBinding vb, CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.back();
    }
}
