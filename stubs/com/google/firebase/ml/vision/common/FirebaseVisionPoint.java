/*
 * Stand-in for Firebase ML's FirebaseVisionPoint.
 */
package com.google.firebase.ml.vision.common;

/**
 * Unlike Firebase ML's point, this stub has no getZ.
 */
public class FirebaseVisionPoint {
    public final float x, y;

    public FirebaseVisionPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }
}
