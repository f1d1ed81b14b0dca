/*
 * Fills CameraActivity's cameraView, progressPane and cameraShooter from the inflated layout, each
 * lookup throwing if its id is missing. The gallery and back views get click listeners holding
 * this binding and the activity. No face guide or text guide is looked up, and unbind does
 * nothing.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.editor.listeners.BackClickListener1;
import app.editor.listeners.GalleryClickListener1;

public class CameraActivity_ViewBinding implements Unbinder {

    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", PreviewView.class);
        target.progressPane = Utils.findRequiredViewAsType(source, R.id.progresspane, "field 'progressPane'", LinearLayout.class);
        // cameraShooter is taken as a plain View without a listener; bindCamera sets one.
        target.cameraShooter = Utils.findRequiredView(source, R.id.shoot, "field 'cameraShooter'");
        Utils.findRequiredView(source, R.id.gallery, "method 'pickImage'").setOnClickListener(new GalleryClickListener1(this, target));
        Utils.findRequiredView(source, R.id.back, "method 'back'").setOnClickListener(new BackClickListener1(this, target));
    }

    public void unbind() {
    }
}
