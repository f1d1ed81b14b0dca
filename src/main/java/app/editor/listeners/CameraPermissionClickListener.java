/*
 * Responds to a dialog button by asking for the camera permission again through CameraActivity,
 * but only on devices that have runtime permissions.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.obnebex.animefilter.CameraActivity;

public class CameraPermissionClickListener implements DialogInterface.OnClickListener {

    public final CameraActivity activity;

    public CameraPermissionClickListener(CameraActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // API level 23 is where runtime permission requests begin; on older devices the click does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {

            CameraActivity.askForPermission(activity);
        }
    }
}
