package app.editor.listeners;

import com.obnebex.animefilter.SplashActivity;

public class SplashAdListener implements c.e.b.b.a.e.c_2 {
    public SplashAdListener(SplashActivity activity)
    {

    }

    /**
     * Reward items are received and nothing is done with them.
     */
    public void a(c.e.b.b.a.e.b_2 rewardItem)
    {

    }
}
