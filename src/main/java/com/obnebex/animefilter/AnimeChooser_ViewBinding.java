/*
 * Sets AnimeChooser.listView from the view with id listview, throwing if that view is missing or
 * is not a ListView; unbind does nothing.
 */
package com.obnebex.animefilter;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AnimeChooser_ViewBinding implements Unbinder {

    public AnimeChooser_ViewBinding(AnimeChooser target, View source) {
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    public void unbind() {
    }
}
