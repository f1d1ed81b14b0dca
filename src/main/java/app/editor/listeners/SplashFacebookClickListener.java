package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.SplashActivity;
import com.obnebex.animefilter.SplashActivity_ViewBinding;

public class SplashFacebookClickListener extends b.a.b_2
{
    public final SplashActivity activity;

    /**
     * Clicks forward to redirectToFacebook. The binding argument is not kept.
     */
    public SplashFacebookClickListener(SplashActivity_ViewBinding vb, SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(View v)
    {
        this.activity.redirectToFacebook();
    }
}
