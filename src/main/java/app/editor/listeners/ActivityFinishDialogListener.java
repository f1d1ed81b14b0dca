/*
 * Closes the EditorActivity screen by calling finish when any button of the dialog that holds this
 * handler is pressed, whatever its index.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.obnebex.animefilter.EditorActivity;

public class ActivityFinishDialogListener implements DialogInterface.OnClickListener {

    public final EditorActivity activity;

    public ActivityFinishDialogListener(EditorActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
