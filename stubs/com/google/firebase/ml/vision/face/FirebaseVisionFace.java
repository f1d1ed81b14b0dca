/*
 * Stand-in for Firebase ML's FirebaseVisionFace: the bounding box, and the face outline as points on the ellipse
 * inside it.
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFace {
    private final Rect boundingBox;

    public FirebaseVisionFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The contour of the given type: the face outline (FACE) as 36 points, none for any other type. */
    public FirebaseVisionFaceContour getContour(int type) {
        List<FirebaseVisionPoint> points = new ArrayList<>();
        for (int i = 0; type == FirebaseVisionFaceContour.FACE && i < 36; i++) {
            double angle = 2 * Math.PI * i / 36;
            points.add(new FirebaseVisionPoint((float) (boundingBox.exactCenterX() + Math.cos(angle) * boundingBox.width() / 2),
                    (float) (boundingBox.exactCenterY() + Math.sin(angle) * boundingBox.height() / 2)));
        }
        return new FirebaseVisionFaceContour(points);
    }
}
