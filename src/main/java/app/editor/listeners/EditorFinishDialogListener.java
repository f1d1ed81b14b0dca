/*
 * Closes the EditorActivity1 screen by calling finish when any button of the dialog that holds
 * this handler is pressed, whatever its index.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.obnebex.animefilter.EditorActivity1;

public class EditorFinishDialogListener implements DialogInterface.OnClickListener {

    public final EditorActivity1 activity;

    public EditorFinishDialogListener(EditorActivity1 activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
