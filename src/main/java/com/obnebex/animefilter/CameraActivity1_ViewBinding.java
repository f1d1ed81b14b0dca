/*
 * Wires CameraActivity1's views from the inflated layout. Five fields are looked up by id, each
 * lookup throwing if the view is missing or of the wrong type, and the gallery and back views get
 * click listeners that hold both this binding and the activity. unbind leaves everything in place.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.editor.listeners.CameraBackClickListener;
import app.editor.listeners.CameraPickImageClickListener;

public class CameraActivity1_ViewBinding implements Unbinder {

    public CameraActivity1_ViewBinding(CameraActivity1 target, View source) {
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", PreviewView.class);
        target.progressPane = Utils.findRequiredViewAsType(source, R.id.progresspane, "field 'progressPane'", LinearLayout.class);
        // faceGuide comes from the view with id imageView and textGuide from id text; onCreate
        // hides both right after binding.
        target.faceGuide = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'faceGuide'", ImageView.class);
        target.textGuide = Utils.findRequiredViewAsType(source, R.id.text, "field 'textGuide'", TextView.class);
        // Fetched as a plain View with no listener; bindCamera attaches one later.
        target.cameraShooter = Utils.findRequiredView(source, R.id.shoot, "field 'cameraShooter'");
        Utils.findRequiredView(source, R.id.gallery, "method 'pickImage'").setOnClickListener(new CameraPickImageClickListener(this, target));
        Utils.findRequiredView(source, R.id.back, "method 'back'").setOnClickListener(new CameraBackClickListener(this, target));
    }

    public void unbind() {
    }
}
