/*
 * Calls the activity's redirectToFacebook on each click. ButterKnife's DebouncingOnClickListener
 * ignores further clicks until its main-thread reset has run, so a double tap triggers it once.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.SplashActivity;
import com.obnebex.animefilter.SplashActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SplashFacebookClickListener extends DebouncingOnClickListener
{
    public final SplashActivity activity;

    public SplashFacebookClickListener(SplashActivity_ViewBinding vb, SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.redirectToFacebook();
    }
}
