/*
 * When e is called, builds a new e_2 through e_2.a_2().a() and passes its a field to a_5.a on the
 * object that the activity's getInterstitial returns.
 */
package app.editor.listeners;

import c.e.b.b.a.j_2;

import com.obnebex.animefilter.TitleActivity;

public class TitleAdListener extends c.e.b.b.a.c_2
{
    public final TitleActivity activity;

    public TitleAdListener(TitleActivity parent)
    {
        this.activity = parent;
    }

    @Override
    public void e()
    {
        j_2 inter = activity.getInterstitial(this.activity);
        c.e.b.b.a.e_2 request = new c.e.b.b.a.e_2.a_2().a();
        inter.a_5.a(request.a);
    }
}
