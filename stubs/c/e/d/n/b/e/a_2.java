/*
 * Stand-in for Firebase ML's FirebaseVisionFace: a is the bounding box; contour 2 is points on the ellipse
 * inside it.
 */
package c.e.d.n.b.e;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import c.e.d.n.b.d.c_2;

public class a_2 {
    public final Rect a;

    public a_2(Rect a) {
        this.a = a;
    }

    /** The contour of the given type: the face outline (2) as 36 points, none for any other type. */
    public b_2 a(int type) {
        List<c_2> points = new ArrayList<>();
        for (int i = 0; type == 2 && i < 36; i++) {
            double angle = 2 * Math.PI * i / 36;
            points.add(new c_2((float) (a.exactCenterX() + Math.cos(angle) * a.width() / 2),
                    (float) (a.exactCenterY() + Math.sin(angle) * a.height() / 2)));
        }
        return new b_2(points);
    }
}
