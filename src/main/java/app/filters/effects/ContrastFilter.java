/*
 * Changes contrast in place: the bitmap's pixels are copied out, NativeImageProcessor.doContrast
 * runs over them with the stored factor, and they are written back to the same bitmap that is
 * returned.
 */
package app.filters.effects;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;

import app.filters.Filter;

public class ContrastFilter implements Filter {
    /**
     * One static tag is shared by every instance, and getTag returns it.
     */
    public static String tag = "";
    public float contrast = 0f;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap apply(Bitmap Image) {
        float contrast = this.contrast;
        int w = Image.getWidth();
        int h = Image.getHeight();
        int[] pix = new int[w * h];
        Image.getPixels(pix, 0, w, 0, 0, w, h);
        NativeImageProcessor.doContrast(pix, contrast, w, h);
        Image.setPixels(pix, 0, w, 0, 0, w, h);
        return Image;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }
}
