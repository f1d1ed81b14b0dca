package b.a;

import android.view.View;

import butterknife.internal.Utils;

/** Machine-made name of butterknife's internal Utils, handing on to the real methods. */
public final class c_2 {

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
