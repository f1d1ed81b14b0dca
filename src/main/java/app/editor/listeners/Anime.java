package app.editor.listeners;

import com.obnebex.animefilter.PhotoFilter;

import java.util.ArrayList;

/**
 * A filter category: its name, the title shown under its banner, the banner drawable and its filters.
 */
public class Anime {
    public String name;
    public String title;
    public int imageRes;
    public ArrayList<PhotoFilter> filters = new ArrayList<>();

    public Anime(String name, int imageRes) {
        this.name = name;
        this.title = name;
        this.imageRes = imageRes;
    }
}
