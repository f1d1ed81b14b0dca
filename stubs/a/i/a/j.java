package a.i.a;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** Machine-made name of androidx.core's NotificationCompat.BigPictureStyle. */
public class j extends NotificationCompat.BigPictureStyle {

    public j a(Bitmap picture) {
        bigPicture(picture);
        return this;
    }
}
