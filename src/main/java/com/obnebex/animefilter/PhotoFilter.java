/*
 * Holds one filter in one of two forms: a name with two drawable resource ids, with isFromFirebase
 * false, or a name with two strings. Its decoded bitmaps are attached later through the setters.
 * @Keep preserves the class through code shrinking, and the public no-argument constructor lets it
 * be built by reflection.
 */
package com.obnebex.animefilter;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class PhotoFilter {
    public String name;
    public String temp;
    public String templ;
    public int template;
    public int temporary;
    public boolean isFromFirebase;

    public Bitmap bitmap_temporary;
    public Bitmap bitmap_template;

    public PhotoFilter(){}

    public PhotoFilter(String name, int temporary, int template) {
        this.name = name;
        this.temporary = temporary;
        this.template = template;
        this.isFromFirebase = false;
    }

    /**
     * The parameters come in the order templ, then temp, which is the reverse of the field order.
     * isFromFirebase keeps Java's default of false.
     */
    public PhotoFilter(String name, String templ, String temp) {
        this.name = name;
        this.temp = temp;
        this.templ = templ;
    }

    public String getName() {
        return name;
    }

    public String getTemp() {
        return temp;
    }

    public String getTempl() {
        return templ;
    }

    public int getTemplate() {
        return template;
    }

    public int getTemporary() {
        return temporary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBitmap_template(Bitmap bitmap_template) {
        this.bitmap_template = bitmap_template;
    }

    public void setBitmap_temporary(Bitmap bitmap_temporary) {
        this.bitmap_temporary = bitmap_temporary;
    }
}
