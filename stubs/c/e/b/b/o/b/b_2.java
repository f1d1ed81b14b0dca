/*
 * Stand-in for the Google Vision Face: a() is the top-left position, c the width and d the height.
 */
package c.e.b.b.o.b;

import android.graphics.PointF;

public class b_2 {
    public final PointF position;
    public final float c, d;

    public b_2(PointF position, float c, float d) {
        this.position = position;
        this.c = c;
        this.d = d;
    }

    public PointF a() {
        return position;
    }
}
