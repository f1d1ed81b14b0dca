/*
 * Stand-in for the native photo-filter library (not served): the C in stubs/native, loaded by the editors.
 * Each call changes the ARGB pixel array in place; alpha stays.
 */
package com.zomato.photofilters.imageprocessors;

public class NativeImageProcessor {

    /** Adds brightness to each colour channel. */
    public static native void doBrightness(int[] pixels, int brightness, int width, int height);

    /** Scales each colour channel's distance from mid-grey by contrast. */
    public static native void doContrast(int[] pixels, float contrast, int width, int height);

    /** Scales each colour channel's distance from the pixel's grey by saturation. */
    public static native void doSaturation(int[] pixels, float saturation, int width, int height);

    /** Adds depth times red, green and blue to the matching channels. */
    public static native void doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height);
}
