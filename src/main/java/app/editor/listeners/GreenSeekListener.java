/*
 * Maps a seek bar to the green share of the editor's colour overlay. Each progress change stores
 * the fraction in offsetY, which is shared with the red and blue listeners, and removes the old
 * "color" entry. The end of the drag adds one overlay from all three offsets.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity;
import app.filters.effects.ColorOverlayFilter;

public class GreenSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity editor;
    public float value;

    public GreenSeekListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress becomes a fraction, so 25 gives 0.25 and 100 gives 1.0.
        value = (float) (i * 0.01);
        editor.offsetY = value;
        editor.editHistory.removeByTag("color");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        ColorOverlayFilter filter = new ColorOverlayFilter(100, editor.offsetX, editor.offsetY, editor.offsetZ);
        ColorOverlayFilter.tag = "color";
        editor.editHistory.filters.add(filter);
        // Filters run on a mutable copy, so workingBitmap keeps the unadjusted picture.
        Glide.with(editor).load(editor.editHistory.applyAll(editor.workingBitmap.copy(Bitmap.Config.ARGB_8888, true))).into(editor.imageView1);
    }
}
