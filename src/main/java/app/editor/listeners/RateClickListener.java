package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.TitleActivity;
import com.obnebex.animefilter.TitleActivity_ViewBinding;

public class RateClickListener extends b.a.b_2
{
    public final TitleActivity activity;

    /**
     * Clicks forward to rateApp. The binding argument is not kept.
     */
    public RateClickListener(TitleActivity_ViewBinding vb, TitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(View v)
    {
        this.activity.rateApp();
    }
}
