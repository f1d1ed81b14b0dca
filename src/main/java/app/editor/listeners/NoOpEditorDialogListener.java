/*
 * Dialog click handler with no action: the constructor keeps nothing, and onClick does nothing for
 * any button.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.obnebex.animefilter.EditorActivity1;

public class NoOpEditorDialogListener implements DialogInterface.OnClickListener {

    public NoOpEditorDialogListener(EditorActivity1 activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
