package b.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Machine-made name of butterknife's DebouncingOnClickListener: doClick is a(View). */
public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
