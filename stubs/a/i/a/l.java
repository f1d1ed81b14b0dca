package a.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Machine-made name of androidx.core's NotificationCompat.Builder: O holds the small icon, l is the priority, f the
 * content intent; a() builds with them.
 */
public class l extends NotificationCompat.Builder {
    public final Notification O = new Notification();
    public int l;
    public PendingIntent f;

    public l(Context context) {
        super(context);
    }

    public l a(Bitmap largeIcon) {
        setLargeIcon(largeIcon);
        return this;
    }

    public l c(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l a(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public Notification a() {
        setSmallIcon(O.icon);
        setPriority(l);
        setContentIntent(f);
        return build();
    }
}
