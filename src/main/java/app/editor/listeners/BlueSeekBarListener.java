/*
 * Handles the blue colour seek bar in EditorActivity1. While the bar moves, it stores the value in
 * the editor's shared floatValueY field. On release, it rebuilds one colour overlay from all three
 * channel fields and re-renders the preview.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.ColorOverlayFilter;

public class BlueSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    public float value;

    public BlueSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is scaled by 0.01, so progress 50 gives 0.5 and 100 gives 1.0.
        value = (float) (i * 0.01);
        editor.floatValueY = value;
        // Drops every filter tagged "color" on each move, so the history holds at most the one
        // overlay added on release.
        EditorActivity1.getHistory(editor).removeByTag("color");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Reads all three channel fields, so the red and green values set by the other two
        // listeners are kept.
        ColorOverlayFilter colorOverlayFilter = new ColorOverlayFilter(100, editor.floatValueW, editor.floatValueX, editor.floatValueY);
        ColorOverlayFilter.tag = "color";
        EditorActivity1.getHistory(editor).filters.add(colorOverlayFilter);
        // Filters are applied to a mutable ARGB_8888 copy, so the stored edited bitmap is left as
        // it was and stays the base for the next render.
        Glide.with(editor).load(EditorActivity1.getHistory(editor).applyAll(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888,true))).into(editor.imageView1);
    }
}
