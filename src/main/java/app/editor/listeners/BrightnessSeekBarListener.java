package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.BrightnessFilter;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    /** Starts at the bar's start progress, 100, so a touch without a move changes nothing. */
    public int brightness = 100;

    public BrightnessSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    /**
     * Stores the raw seek bar progress as the brightness value.
     *
     * @param seekBar seekbar
     * @param i seek bar value
     * @param b whether the change was made by the user
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        brightness = i;
        EditorActivity1.getHistory(editor).removeByTag("brightness");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The filter is only added when the drag ends, using the last progress stored by
     * onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Progress is shifted down by 100, so 100 gives 0, 50 gives -50 and 150 gives 50.
        BrightnessFilter brightnessFilter = new BrightnessFilter(brightness - 100);
        BrightnessFilter.tag = "brightness";
        EditorActivity1.getHistory(editor).filters.add(brightnessFilter);
        Glide.with(editor).load(EditorActivity1.getHistory(editor).applyAll(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888,true))).into(editor.imageView1);
    }
}
