/*
 * Sends a debounced tap on EditorActivity1's levels button to the activity's showLevels method, so
 * quick repeated taps on it act only as a single tap.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.EditorActivity1;
import com.obnebex.animefilter.EditorActivity1_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LevelsButtonClickListener extends DebouncingOnClickListener {

    public final EditorActivity1 activity;

    public LevelsButtonClickListener(EditorActivity1_ViewBinding editorActivity_viewBinding, EditorActivity1 activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.showLevels();
    }
}
