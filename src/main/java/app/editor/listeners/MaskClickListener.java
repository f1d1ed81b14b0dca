/*
 * Applies the tapped mask in EditorActivity1. It hides the mask chooser and resets the
 * adjustments, then starts an async task: a download task for masks from the online database, or
 * an apply task for bundled masks.
 */
package app.editor.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import com.obnebex.animefilter.EditorActivity1;
import com.obnebex.animefilter.Mask;

public class MaskClickListener implements View.OnClickListener {

    public final Mask mask;
    public final EditorActivity1.MaskAdapter task;

    public MaskClickListener(EditorActivity1.MaskAdapter task, Mask mask) {

        this.task = task;
        this.mask = mask;
    }

    @Override
    public void onClick(View view) {

        // isFirebase is set on masks loaded from the database; other masks carry a drawable
        // resource id in their bitmap field.
        if (mask.isFirebase) {

            task.editor.mask_chooser.setVisibility(View.INVISIBLE);
            EditorActivity1.resetAdjustments(task.editor);

            task.editor.new DownloadMaskTask().execute(mask);
        } else {

            task.editor.mask_chooser.setVisibility(View.INVISIBLE);
            EditorActivity1.resetAdjustments(task.editor);

            // The bundled resource is decoded on the main thread before the task starts, and the
            // task gets the finished bitmap.
            task.editor.new ApplyMaskTask().execute(BitmapFactory.decodeResource(task.editor.getResources(), mask.bitmap));
        }
    }
}
