package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.obnebex.animefilter.EditorActivity1;
import app.filters.effects.b_2;

public class GreenSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final EditorActivity1 editor;
    public float value;

    public GreenSeekBarListener(EditorActivity1 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress becomes a fraction, so 25 gives 0.25 and 100 gives 1.0.
        value = (float) (i * 0.01);
        editor.floatValueX = value;
        EditorActivity1.getHistory(editor).a("color");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // The overlay uses all three shared channel fields, so the green value combines with
        // whatever red and blue were last set.
        b_2 colorOverlayFilter = new b_2(100, editor.floatValueW, editor.floatValueX, editor.floatValueY);
        b_2.a = "color";
        EditorActivity1.getHistory(editor).a.add(colorOverlayFilter);
        c.b.a.c_2.a(editor).a(EditorActivity1.getHistory(editor).a(EditorActivity1.getEditedBitmap(editor).copy(Bitmap.Config.ARGB_8888,true))).a(editor.imageView1);
    }
}
