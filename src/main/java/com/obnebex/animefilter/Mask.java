package com.obnebex.animefilter;

import androidx.annotation.Keep;

/**
 * A mask for the mask editor: a bundled one carries its drawable id in bitmap, a database one its name and
 * thumb and the isFirebase flag.
 */
@Keep
public class Mask {
    public String name;
    public int bitmap;
    public String thumb;
    public boolean isFirebase;

    public Mask() {}

    public Mask(String name, int bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
