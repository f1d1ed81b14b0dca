/*
 * Calls the activity's sendRequest on each click. ButterKnife's DebouncingOnClickListener ignores
 * further clicks until its main-thread reset has run, so a quick double tap sends once.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.RequestActivity;
import com.obnebex.animefilter.RequestActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RequestSendClickListener extends DebouncingOnClickListener
{
    public final RequestActivity activity;

    public RequestSendClickListener(RequestActivity_ViewBinding vb, RequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.sendRequest();
    }
}
