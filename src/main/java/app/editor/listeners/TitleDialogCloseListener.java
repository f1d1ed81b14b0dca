/*
 * Dismisses the dialog whichever button is pressed; the TitleActivity given to the constructor is
 * not stored.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.obnebex.animefilter.TitleActivity;

public class TitleDialogCloseListener implements DialogInterface.OnClickListener
{

    public TitleDialogCloseListener(TitleActivity activity)
    {

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
