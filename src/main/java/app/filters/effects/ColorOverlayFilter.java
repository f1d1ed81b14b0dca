/*
 * Overlays a colour on a bitmap in place. The pixels are read into an int array and passed to
 * NativeImageProcessor.doColorOverlay with the colour, strength, red and green settings. They are
 * then written back into the same bitmap, which is returned.
 */
package app.filters.effects;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

import app.filters.Filter;

public class ColorOverlayFilter implements Filter {

    public final float strength;
    public final float green;
    public final float red;
    /**
     * The tag is static and shared by all instances, so removeByTag treats every overlay alike.
     */
    public static String tag = "";

    public ColorOverlayFilter(int color, float strength, float red, float green) {
        this.color = color;
        this.strength = strength;
        this.green = green;
        this.red = red;
    }

    public final int color;

    @Override
    public Bitmap apply(Bitmap image) {
        int color = this.color;
        float strength = this.strength;
        float red = this.red;
        float green = this.green;
        int w = image.getWidth();
        int h = image.getHeight();
        // There is one int per pixel, packed row by row with stride w; a 1000x800 image needs
        // 800000 ints.
        int[] pix = new int[w * h];
        image.getPixels(pix, 0, w, 0, 0, w, h);
        NativeImageProcessor.doColorOverlay(pix, color, strength, red, green, w, h);
        image.setPixels(pix, 0, w, 0, 0, w, h);
        return image;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }
}
