/*
 * Changes saturation in place. The bitmap's pixels go into an int array,
 * NativeImageProcessor.doSaturation adjusts them by the stored factor, and setPixels writes them
 * back into the returned bitmap.
 */
package app.filters.effects;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

import app.filters.Filter;

public class SaturationFilter implements Filter {
    public static String tag = "";

    public float saturation;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public Bitmap apply(Bitmap Image) {
        float saturation = this.saturation;
        int w = Image.getWidth();
        int h = Image.getHeight();
        // The array holds w * h ints, so a 2000x1500 image takes 3,000,000 ints, about 12 MB, on
        // top of the bitmap.
        int[] pix = new int[w * h];
        Image.getPixels(pix, 0, w, 0, 0, w, h);
        NativeImageProcessor.doSaturation(pix, saturation, w, h);
        Image.setPixels(pix, 0, w, 0, 0, w, h);
        return Image;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }
}
