/*
 * Stand-in for Firebase ML's face detector, computed from the picture's pixels: the background is the colour
 * at (0,0), and the one face is the bounding box of the pixels that clearly differ from it.
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFaceDetector {
    /** A channel that differs by more than this from the background's marks a face pixel. */
    static final int THRESHOLD = 48;

    /** A completed task with the one face found, or with none. */
    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        List<FirebaseVisionFace> faces = new ArrayList<>();
        Rect box = faceBox(image.bitmap);
        if (box != null) faces.add(new FirebaseVisionFace(box));
        return Tasks.forResult(faces);
    }

    /** The bounding box of the pixels that clearly differ from the colour at (0,0), or null for none. */
    public static Rect faceBox(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int background = pixels[0];
        Rect box = null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!differs(pixels[y * w + x], background)) continue;
                if (box == null) box = new Rect(x, y, x + 1, y + 1);
                else box.union(x, y, x + 1, y + 1);
            }
        }
        return box;
    }

    static boolean differs(int a, int b) {
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs(((a >>> shift) & 0xff) - ((b >>> shift) & 0xff)) > THRESHOLD) return true;
        }
        return false;
    }
}
