package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity;
import app.filters.effects.ContrastFilter;

public class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity editor;
    /** Starts at 1.0, what the bar's start progress 0 gives, so a touch without a move changes nothing. */
    public float value = 1.0F;

    public ContrastSeekListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is shifted by 10 and scaled by 0.1, so 0 gives 1.0 and 10 gives 2.0.
        value = (i + 10) * 0.1F;
        editor.editHistory.removeByTag("contrast");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        ContrastFilter filter = new ContrastFilter(value);
        ContrastFilter.tag = "contrast";
        editor.editHistory.filters.add(filter);
        Glide.with(editor).load(editor.editHistory.applyAll(editor.workingBitmap.copy(Bitmap.Config.ARGB_8888, true))).into(editor.imageView1);
    }
}
