/*
 * Binds the EditorActivity1 layout into the activity's public view fields by id and wires the
 * clickable views to listener objects. Each listener is given both this binding and the activity.
 * The constructor runs during ButterKnife.bind, so the fields are set before the rest of onCreate
 * uses them. Utils.findRequiredView throws an IllegalStateException naming the field or method
 * when an id is absent, and castView throws when a view has the wrong type.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.editor.listeners.BackClickListener;
import app.editor.listeners.ChooseMaskClickListener;
import app.editor.listeners.CloseMaskChooserClickListener;
import app.editor.listeners.ColorsButtonClickListener;
import app.editor.listeners.LevelsButtonClickListener;
import app.editor.listeners.SaveImageClickListener;
import app.editor.listeners.UndoClickListener;

public class EditorActivity1_ViewBinding implements Unbinder {

    /**
     * Every id here must exist in activity_editor_1, or binding fails before any seek bar or
     * bitmap setup runs.
     */
    public EditorActivity1_ViewBinding(EditorActivity1 target, View source) {
        target.progressPane = Utils.findRequiredViewAsType(source, R.id.progresspane, "field 'progressPane'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageView1'", ImageView.class);
        target.brightness = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'brightness'", SeekBar.class);
        target.saturation = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'saturation'", SeekBar.class);
        target.contrast = Utils.findRequiredViewAsType(source, R.id.seekBar3, "field 'contrast'", SeekBar.class);
        target.mask_chooser = Utils.findRequiredViewAsType(source, R.id.mask_chooser, "field 'mask_chooser'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.redSeek = Utils.findRequiredViewAsType(source, R.id.red_seek, "field 'redSeek'", SeekBar.class);
        target.blueSeek = Utils.findRequiredViewAsType(source, R.id.blue_seek, "field 'blueSeek'", SeekBar.class);
        target.greenSeek = Utils.findRequiredViewAsType(source, R.id.green_seek, "field 'greenSeek'", SeekBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.levelsPane = Utils.findRequiredViewAsType(source, R.id.levels_pane, "field 'levelsPane'", LinearLayout.class);
        target.colorsPane = Utils.findRequiredViewAsType(source, R.id.colors_pane, "field 'colorsPane'", LinearLayout.class);
        View view;
        // colors and levels are both fields and click targets, so the view is found once, cast
        // into the field and given its listener.
        view = Utils.findRequiredView(source, R.id.colors, "field 'colors' and method 'showColors'");
        target.colors = Utils.castView(view, R.id.colors, "field 'colors'", TextView.class);
        view.setOnClickListener(new ColorsButtonClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.levels, "field 'levels' and method 'showLevels'");
        target.levels = Utils.castView(view, R.id.levels, "field 'levels'", TextView.class);
        view.setOnClickListener(new LevelsButtonClickListener(this,target));

        // These four views only get click listeners, for mask chooser open and close, save and
        // back. No field keeps them.
        view = Utils.findRequiredView(source, R.id.maskBtn, "method 'chooseMask'");
        view.setOnClickListener(new ChooseMaskClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.close_mask_chooser, "method 'closeMaskChooser'");
        view.setOnClickListener(new CloseMaskChooserClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'saveImage'");
        view.setOnClickListener(new SaveImageClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
        view.setOnClickListener(new BackClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.undoBtn, "method 'undo'");
        // Each of the seven clickable views gets a listener object of its own.
        view.setOnClickListener(new UndoClickListener(this,target));
    }

    /**
     * Left empty: the activity's view fields and the click listeners are not cleared when the
     * binding is released.
     */
    @Override
    public void unbind() {
    }
}
