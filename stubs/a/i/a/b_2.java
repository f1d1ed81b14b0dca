package a.i.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Machine-made name of androidx.core's ActivityCompat. */
public final class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
