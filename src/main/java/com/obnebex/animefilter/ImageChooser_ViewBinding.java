/*
 * Attaches ImageChooser's recyclerView and progressPane from the inflated layout;
 * findRequiredViewAsType throws if either id is missing or the view has another type. unbind
 * clears nothing, so the fields keep their views.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageChooser_ViewBinding implements Unbinder {
    public ImageChooser_ViewBinding(ImageChooser target, View source) {

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressPane = Utils.findRequiredViewAsType(source, R.id.progresspane, "field 'progressPane'", LinearLayout.class);
    }

    public void unbind() {
    }
}
