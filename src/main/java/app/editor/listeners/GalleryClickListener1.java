/*
 * Forwards a debounced camera-screen click to the gallery picker; the Butter Knife base class
 * drops repeat clicks that arrive before the main thread catches up.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.CameraActivity;
import com.obnebex.animefilter.CameraActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GalleryClickListener1 extends DebouncingOnClickListener
{
    public final CameraActivity activity;

    /**
     * Clicks forward to pickImage. The binding argument is not kept.
     */
    public GalleryClickListener1(CameraActivity_ViewBinding vb, CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.pickImage();
    }
}
