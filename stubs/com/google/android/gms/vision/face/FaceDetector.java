/*
 * Stand-in for the Google Vision FaceDetector (served, but it cannot detect here), computed from the frame's
 * pixels like the Firebase ML stand-in.
 */
package com.google.android.gms.vision.face;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

public class FaceDetector {
    public final NativeFaceDetector handle;

    public FaceDetector(NativeFaceDetector handle, Object unused) {
        this.handle = handle;
    }

    public boolean isOperational() {
        return true;
    }

    /** The one face found in the frame under key 0, or no face. */
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        Rect box = FirebaseVisionFaceDetector.faceBox(frame.bitmap);
        if (box != null) faces.put(0, new Face(new PointF(box.left, box.top), box.width(), box.height()));
        return faces;
    }

    public void release() {
    }
}
