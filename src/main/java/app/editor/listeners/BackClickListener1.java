package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.CameraActivity;
import com.obnebex.animefilter.CameraActivity_ViewBinding;

public class BackClickListener1 extends b.a.b_2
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
    public void a(View v)
    {
        this.activity.back();
    }
}
