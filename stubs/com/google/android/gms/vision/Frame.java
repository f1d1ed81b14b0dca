/*
 * Stand-in for the Google Vision Frame: the picture to detect in, made by its Builder.
 */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    public final Bitmap bitmap;

    public Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class Builder {
        public Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return new Frame(bitmap);
        }
    }
}
