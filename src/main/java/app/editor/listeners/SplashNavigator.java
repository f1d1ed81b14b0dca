package app.editor.listeners;

import android.content.Intent;

import com.obnebex.animefilter.SplashActivity;
import com.obnebex.animefilter.TitleActivity;

/**
 * Starts TitleActivity from the stored SplashActivity each time it runs. It does nothing else,
 * such as finishing the splash screen.
 */
public class SplashNavigator implements Runnable
{
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity parent)
    {
        this.activity = parent;
    }

    @Override
    public void run()
    {
        this.activity.startActivity(new Intent(this.activity,TitleActivity.class));
    }
}
