package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.TitleActivity;
import com.obnebex.animefilter.TitleActivity_ViewBinding;

public class RequestClickListener extends b.a.b_2
{
    public final TitleActivity activity;

    /**
     * Clicks forward to makeRequest. The binding argument is not kept.
     */
    public RequestClickListener(TitleActivity_ViewBinding vb, TitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(View v)
    {
        this.activity.makeRequest();
    }
}
