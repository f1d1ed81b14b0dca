package a.t.a;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/** Machine-made name of swiperefreshlayout's CircularProgressDrawable: a(float) is setStrokeWidth. */
public class c_2 extends CircularProgressDrawable {

    public c_2(Context context) {
        super(context);
    }

    public void a(float strokeWidth) {
        setStrokeWidth(strokeWidth);
    }
}
