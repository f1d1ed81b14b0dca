/*
 * Stand-in for the Google Vision FaceDetector, computed from the frame's pixels like the Firebase ML stand-in:
 * b() is isOperational, a(frame) detect, a() release.
 */
package c.e.b.b.o.b;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

public class c_2 {
    public final c.e.b.b.o.b.a.a.b_2 handle;

    public c_2(c.e.b.b.o.b.a.a.b_2 handle, Object unused) {
        this.handle = handle;
    }

    public boolean b() {
        return true;
    }

    /** The one face found in the frame under key 0, or no face. */
    public SparseArray<b_2> a(c.e.b.b.o.b_2 frame) {
        SparseArray<b_2> faces = new SparseArray<>();
        Rect box = com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector.faceBox(frame.bitmap);
        if (box != null) faces.put(0, new b_2(new PointF(box.left, box.top), box.width(), box.height()));
        return faces;
    }

    public void a() {
    }
}
