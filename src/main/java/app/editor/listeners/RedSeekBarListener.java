package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.b_2;

public class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    public float value;

    public RedSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress becomes a fraction, so 50 gives 0.5 and 100 gives 1.0.
        value = (float) (i * 0.01);
        editor.floatValueW = value;
        EditorActivity1.getHistory(editor).a("color");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // The overlay is rebuilt from all three shared channel fields, so the red, green and blue
        // listeners each produce the same filter.
        b_2 colorOverlayFilter = new b_2(100, editor.floatValueW, editor.floatValueX, editor.floatValueY);
        b_2.a = "color";
        EditorActivity1.getHistory(editor).a.add(colorOverlayFilter);
        c.b.a.c_2.a(editor).a(EditorActivity1.getHistory(editor).a(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888,true))).a(editor.imageView1);
    }
}
