package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.ContrastFilter;

public class ContrastSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    /** Starts at 1.0, what the bar's start progress 0 gives, so a touch without a move changes nothing. */
    public float contrast = 1.0F;

    public ContrastSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is shifted by 10 and then scaled by 0.1, so 0 gives 1.0, 5 gives 1.5 and 10
        // gives 2.0.
        contrast = (i + 10) * 0.1F;
        EditorActivity1.getHistory(editor).removeByTag("contrast");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Uses the last value from onProgressChanged. Before any change, contrast is 1.0, the same
        // as progress 0.
        ContrastFilter contrastFilter = new ContrastFilter(contrast);
        ContrastFilter.tag = "contrast";
        EditorActivity1.getHistory(editor).filters.add(contrastFilter);
        Glide.with(editor).load(EditorActivity1.getHistory(editor).applyAll(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888, true))).into(editor.imageView1);
    }
}
