/*
 * Stand-in for Google Mobile Ads' SDK entry (an ad service, not rebuilt): a(context, appId, listener) initializes
 * and calls the listener back.
 */
package c.e.b.b.i.a;

import android.content.Context;

import c.e.b.b.a.e.b_2;
import c.e.b.b.a.e.c_2;

public class Tla {
    public static boolean initialized;

    public static Tla c() {
        return new Tla();
    }

    public void a(Context context, String appId, c_2 listener) {
        initialized = true;
        if (listener != null) listener.a(new b_2());
    }
}
