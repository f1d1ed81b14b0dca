/*
 * Brightens or darkens a bitmap in place. Its pixels are copied into an int array, changed by
 * NativeImageProcessor.doBrightness, and written back into the same bitmap, which is returned, so
 * the input must be mutable.
 */
package app.filters.effects;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

import app.filters.Filter;

public class BrightnessFilter implements Filter {
    /**
     * The field is static, so every instance shares this one empty tag.
     */
    public static String tag = "";
    public int brightness = 0;

    public BrightnessFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap apply(Bitmap Image) {
        int brightness = this.brightness;
        int w = Image.getWidth();
        int h = Image.getHeight();
        int[] pix = new int[w * h];
        Image.getPixels(pix, 0, w, 0, 0, w, h);
        NativeImageProcessor.doBrightness(pix, brightness, w, h);
        Image.setPixels(pix, 0, w, 0, 0, w, h);
        return Image;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }
}
