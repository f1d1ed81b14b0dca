/*
 * Calls the activity's pickImage on each click. ButterKnife's DebouncingOnClickListener ignores
 * further clicks until its main-thread reset has run, so a double tap calls pickImage once.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.CameraActivity1;
import com.obnebex.animefilter.CameraActivity1_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CameraPickImageClickListener extends DebouncingOnClickListener
{
    public final CameraActivity1 activity;

    public CameraPickImageClickListener(CameraActivity1_ViewBinding vb, CameraActivity1 activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.pickImage();
    }
}
