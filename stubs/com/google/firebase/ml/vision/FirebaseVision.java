/*
 * Stand-in for Firebase ML's FirebaseVision (no registry serves it): the entry to the face detector.
 */
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

public class FirebaseVision {

    public static FirebaseVision getInstance() {
        return new FirebaseVision();
    }

    public FirebaseVisionFaceDetector getVisionFaceDetector() {
        return new FirebaseVisionFaceDetector();
    }
}
