/*
 * Turns a seek bar into the editor's saturation step. A progress change only records the value and
 * removes the existing "saturation" entry from the history. When the drag ends, a new entry is
 * added and the whole history is replayed on a fresh copy of the working bitmap, which Glide then
 * shows in imageView1.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity;
import app.filters.effects.SaturationFilter;

public class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity editor;
    /** Starts at 1.0, what the bar's start progress 10 gives, so a touch without a move changes nothing. */
    public float value = 1.0F;

    public SaturationSeekListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is scaled by 0.1, so 10 gives 1.0.
        value = i * 0.1F;
        editor.editHistory.removeByTag("saturation");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        SaturationFilter filter = new SaturationFilter(value);
        SaturationFilter.tag = "saturation";
        editor.editHistory.filters.add(filter);
        Glide.with(editor).load(editor.editHistory.applyAll(editor.workingBitmap.copy(Bitmap.Config.ARGB_8888, true))).into(editor.imageView1);
    }
}
