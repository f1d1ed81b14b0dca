package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.SaturationFilter;

public class SaturationSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    /** Starts at 1.0, what the bar's start progress 10 gives, so a touch without a move changes nothing. */
    public float saturation = 1.0F;

    public SaturationSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is scaled by 0.1, so 0 gives 0, 10 gives 1.0 and 25 gives 2.5.
        saturation = i * 0.1F;
        EditorActivity1.getHistory(editor).removeByTag("saturation");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Uses the last value from onProgressChanged. Before any change, saturation is 1.0, the
        // same as progress 10.
        SaturationFilter saturationFilter = new SaturationFilter(saturation);
        SaturationFilter.tag = "saturation";
        EditorActivity1.getHistory(editor).filters.add(saturationFilter);
        Glide.with(editor).load(EditorActivity1.getHistory(editor).applyAll(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888,true))).into(editor.imageView1);
    }
}
