/*
 * Opens the ImageChooser screen for one anime in the chooser list when its item is tapped, passing
 * the anime's position and, for the online entry, a flag.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.obnebex.animefilter.AnimeChooser;
import com.obnebex.animefilter.ImageChooser;

public class AnimeChooserClickListener implements View.OnClickListener {

    public final Anime anime;
    public final AnimeChooser.AnimeAdapter chooser;

    public AnimeChooserClickListener(AnimeChooser.AnimeAdapter chooser, Anime anime) {

        this.chooser = chooser;
        this.anime = anime;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(chooser.animeChooser, ImageChooser.class);

        // Only the entry named exactly "Online Cutouts" gets the firebase extra; the string
        // comparison is case-sensitive.
        if (anime.name.equals("Online Cutouts")) {

            intent.putExtra("firebase", 1);
        }

        // The index is looked up in the shared filterCategories list on each click, and indexOf
        // gives -1 if the anime is not in it.
        intent.putExtra("index", FilterRepository.filterCategories.indexOf(anime));

        chooser.animeChooser.startActivity(intent);
    }
}
