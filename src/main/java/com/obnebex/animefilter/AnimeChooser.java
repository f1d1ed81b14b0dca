/*
 * Lists the shared FilterRepository.filterCategories in a ListView, one row per entry, each
 * showing a banner loaded through Glide and a title. Clicks on a row's inner layout go to an
 * AnimeChooserClickListener built for that entry. The static list is filled only when it is found
 * empty, so later visits reuse it.
 */
package com.obnebex.animefilter;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;


import app.editor.listeners.Anime;
import app.editor.listeners.AnimeChooserClickListener;
import app.editor.listeners.FilterRepository;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class AnimeChooser extends AppCompatActivity {

    public AnimeAdapter adapter;

    public ListView listView;

    @Override
    public void onCreate(Bundle sIS) {
        super.onCreate(sIS);
        this.setContentView(R.layout.activity_anime_chooser);
        // This must follow setContentView; ButterKnife finds AnimeChooser_ViewBinding, which fills
        // listView before the adapter is set on it below.
        ButterKnife.bind(this);

        // Filling only an empty list keeps a second visit from adding every category twice.
        if(FilterRepository.filterCategories.isEmpty()){
            FilterRepository.populateFilters();
        }
        adapter = new AnimeAdapter(this, FilterRepository.filterCategories);
        listView.setAdapter(adapter);
    }

    public class AnimeAdapter extends ArrayAdapter<Anime> {
        public final AnimeChooser animeChooser = AnimeChooser.this;
        public AnimeAdapter(Context context, ArrayList<Anime> animeList) {
            // Resource id 0 is never used, since getView inflates its own row layout.
            super(context, 0, animeList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Anime anime = getItem(position);
            View animeList = convertView;
            // Recycled rows are reused, and a new row is inflated only when none is offered.
            // attachToRoot is false because the ListView adds the row itself.
            if (animeList == null) {
                animeList = LayoutInflater.from(getContext()).inflate(R.layout.anime_list, parent, false);
            }
            LinearLayout linearLayout = (LinearLayout)animeList.findViewById(R.id.linearLayout);
            // A fresh listener is set on every bind, since a recycled row may last have shown a
            // different entry.
            linearLayout.setOnClickListener(new AnimeChooserClickListener(this, anime));
                    ImageView imageView = (ImageView)animeList.findViewById(R.id.banner);
            // Boxing imageRes to Integer makes Glide load it as a resource id.
            Glide.with(getContext())
                    .load(Integer.valueOf(anime.imageRes))
                    .into(imageView);
            TextView textView = (TextView)animeList.findViewById(R.id.text);
            textView.setText(anime.title);
            return animeList;
        }
    }
}
