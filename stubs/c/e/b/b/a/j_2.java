/*
 * Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt), under its machine-made name:
 * a_5.a(request) loads one, a() tells whether one is loaded, a_5.c() shows it, which uses it up and tells the
 * listener that it closed.
 */
package c.e.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class j_2 {
    public final Loader a_5 = new Loader();
    public c_2 listener;
    public String adUnitId;
    public boolean loaded;

    public j_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public class Loader {
        public void a(AdRequest request) {
            loaded = true;
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            if (listener != null) listener.e();
        }
    }
}
