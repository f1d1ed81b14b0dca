/*
 * Binds the same view ids into an EditorActivity and wires click listeners that take this binding
 * and the activity. Unlike the EditorActivity1 binding, it has no mask chooser, mask grid or mask
 * button bindings. Missing ids or wrong view types make binding throw.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.editor.listeners.EditorBackClickListener;
import app.editor.listeners.EditorColorsButtonClickListener;
import app.editor.listeners.EditorLevelsButtonClickListener;
import app.editor.listeners.EditorSaveImageClickListener;
import app.editor.listeners.EditorUndoClickListener;

/**
 * EditorActivity must expose public fields with these names and types, since the constructor
 * assigns them directly.
 */
public class EditorActivity_ViewBinding implements Unbinder {
    public EditorActivity_ViewBinding(EditorActivity target, View source) {

        target.progressPane = Utils.findRequiredViewAsType(source, R.id.progresspane, "field 'progressPane'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageView1'", ImageView.class);
        target.brightness = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'brightness'", SeekBar.class);
        target.saturation = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'saturation'", SeekBar.class);
        target.contrast = Utils.findRequiredViewAsType(source, R.id.seekBar3, "field 'contrast'", SeekBar.class);
        target.redSeek = Utils.findRequiredViewAsType(source, R.id.red_seek, "field 'redSeek'", SeekBar.class);
        target.blueSeek = Utils.findRequiredViewAsType(source, R.id.blue_seek, "field 'blueSeek'", SeekBar.class);
        target.greenSeek = Utils.findRequiredViewAsType(source, R.id.green_seek, "field 'greenSeek'", SeekBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.levelsPane = Utils.findRequiredViewAsType(source, R.id.levels_pane, "field 'levelsPane'", LinearLayout.class);
        target.colorsPane = Utils.findRequiredViewAsType(source, R.id.colors_pane, "field 'colorsPane'", LinearLayout.class);

        View view;

        // The view is found once, cast into the colors field and given the colors listener; levels
        // below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.colors, "field 'colors' and method 'showColors'");
        target.colors = Utils.castView(view, R.id.colors, "field 'colors'", TextView.class);
        view.setOnClickListener(new EditorColorsButtonClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.levels, "field 'levels' and method 'showLevels'");
        target.levels = Utils.castView(view, R.id.levels, "field 'levels'", TextView.class);
        view.setOnClickListener(new EditorLevelsButtonClickListener(this,target));


        // Save, back and undo only get listeners. No fields keep these views.
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'saveImage'");
        view.setOnClickListener(new EditorSaveImageClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
        view.setOnClickListener(new EditorBackClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.undoBtn, "method 'undo'");
        view.setOnClickListener(new EditorUndoClickListener(this,target));
    }

    /**
     * Empty, so releasing this binding keeps the views and listeners in place.
     */
    @Override
    public void unbind() {
    }
}
