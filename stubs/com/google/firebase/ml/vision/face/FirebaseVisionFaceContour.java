/*
 * Stand-in for Firebase ML's FirebaseVisionFaceContour: the points of one contour.
 */
package com.google.firebase.ml.vision.face;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

import java.util.List;

public class FirebaseVisionFaceContour {
    /** The face outline's contour type. */
    public static final int FACE = 2;

    private final List<FirebaseVisionPoint> points;

    public FirebaseVisionFaceContour(List<FirebaseVisionPoint> points) {
        this.points = points;
    }

    public List<FirebaseVisionPoint> getPoints() {
        return points;
    }
}
