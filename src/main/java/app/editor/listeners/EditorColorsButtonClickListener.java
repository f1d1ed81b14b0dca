package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.EditorActivity;
import com.obnebex.animefilter.EditorActivity_ViewBinding;

import b.a.b_2;

/**
 * Click handler that calls showColors on the activity; the view binding argument is not stored.
 */
public class EditorColorsButtonClickListener extends b_2 {
    public final EditorActivity activity;

    public EditorColorsButtonClickListener(EditorActivity_ViewBinding editorActivity_viewBinding, EditorActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(View view) {

        activity.showColors();
    }
}
