/*
 * Sends a debounced tap on EditorActivity's back control to that activity's back method, so fast
 * repeated taps in a row act as one single tap.
 */
package app.editor.listeners;

import android.view.View;

import com.obnebex.animefilter.EditorActivity;
import com.obnebex.animefilter.EditorActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EditorBackClickListener extends DebouncingOnClickListener {

    public final EditorActivity activity;

    public EditorBackClickListener(EditorActivity_ViewBinding editorActivity_viewBinding, EditorActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.back();
    }
}
