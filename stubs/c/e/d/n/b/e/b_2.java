/*
 * Stand-in for Firebase ML's FirebaseVisionFaceContour: a() is the points.
 */
package c.e.d.n.b.e;

import java.util.List;

import c.e.d.n.b.d.c_2;

public class b_2 {
    public final List<c_2> points;

    public b_2(List<c_2> points) {
        this.points = points;
    }

    public List<c_2> a() {
        return points;
    }
}
