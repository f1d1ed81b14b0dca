/*
 * Stand-in for the image picker (not served): b() asks the system for one image with request code 553, and
 * a(data) turns the returned file Uri into the picked path c.
 */
package c.c.a.b;

import android.app.Activity;
import android.content.Intent;

public class l {
    public final Activity activity;
    public final n a_5 = new n();
    public w mode;
    public boolean single, showCamera = true;

    public l(Activity activity) {
        this.activity = activity;
    }

    public void a(w mode) {
        this.mode = mode;
    }

    /** single(): one image at a time. */
    public void a() {
        single = true;
    }

    public void a(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void b() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, a_5.f), 553);
    }

    public static Image a(Intent data) {
        return new Image(data.getData().getPath());
    }

    public static class a_2 extends l {
        public a_2(Activity activity) {
            super(activity);
        }
    }

    /** A picked image: c is its file path. */
    public static class Image {
        public final String c;

        public Image(String c) {
            this.c = c;
        }
    }
}
