/*
 * Title-screen click handler for the video; the Butter Knife base class hands each accepted click
 * to doClick and ignores repeats that arrive before the main thread catches up.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.TitleActivity;
import com.obnebex.animefilter.TitleActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VideoClickListener extends DebouncingOnClickListener
{
    public final TitleActivity activity;

    /**
     * Clicks forward to startVideo. The binding argument is not kept.
     */
    public VideoClickListener(TitleActivity_ViewBinding vb, TitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        this.activity.startVideo();
    }
}
