package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity;
import app.filters.effects.BrightnessFilter;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity editor;
    /** Starts at the bar's start progress, 100, so a touch without a move changes nothing. */
    public int value = 100;

    public BrightnessSeekListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The raw progress; the filter shifts it down by 100, so 100 gives 0.
        value = i;
        editor.editHistory.removeByTag("brightness");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        BrightnessFilter filter = new BrightnessFilter(value - 100);
        BrightnessFilter.tag = "brightness";
        editor.editHistory.filters.add(filter);
        Glide.with(editor).load(editor.editHistory.applyAll(editor.workingBitmap.copy(Bitmap.Config.ARGB_8888, true))).into(editor.imageView1);
    }
}
