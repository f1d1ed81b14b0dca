/*
 * Dialog button handler for CameraActivity1. Whichever button is pressed, it calls
 * askForPermission with the activity itself, but only on API level 23 (M) or later; on older
 * versions the click does nothing.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.obnebex.animefilter.CameraActivity1;

public class CameraPermissionListener implements DialogInterface.OnClickListener
{
    public final CameraActivity1 activity;

    public CameraPermissionListener (CameraActivity1 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            this.activity.askForPermission(this.activity);
        }
    }
}
