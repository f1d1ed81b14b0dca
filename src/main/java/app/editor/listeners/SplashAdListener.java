package app.editor.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obnebex.animefilter.SplashActivity;

public class SplashAdListener implements OnInitializationCompleteListener {
    public SplashAdListener(SplashActivity activity)
    {

    }

    /**
     * The initialization status is received and nothing is done with it.
     */
    public void onInitializationComplete(InitializationStatus status)
    {

    }
}
