/*
 * Stand-in: Google Mobile Ads' AdRequest under its machine-made name; its builder a_2 builds with a().
 */
package c.e.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
