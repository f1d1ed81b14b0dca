package com.obnebex.animefilter;

import android.view.View;
import android.widget.ListView;

import b.a.c_2;

import butterknife.Unbinder;

public class AnimeChooser_ViewBinding implements Unbinder {

    public AnimeChooser_ViewBinding(AnimeChooser target, View source) {
        // Fills AnimeChooser.listView from the R.id.listview view inside source.
        target.listView = c_2.b(source, R.id.listview, "field 'listView'", ListView.class);
    }

    public void unbind() {
    }
}
