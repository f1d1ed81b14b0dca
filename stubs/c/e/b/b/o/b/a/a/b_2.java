/*
 * Stand-in for the Google Vision face detector's native handle: holds the options it was made with.
 */
package c.e.b.b.o.b.a.a;

import android.content.Context;

public class b_2 {
    public final f_2 options;

    public b_2(Context context, f_2 options) {
        this.options = options;
    }
}
