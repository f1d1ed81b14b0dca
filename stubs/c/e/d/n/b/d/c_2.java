/*
 * Stand-in for Firebase ML's FirebaseVisionPoint: a() is x, b() is y.
 */
package c.e.d.n.b.d;

public class c_2 {
    public final float x, y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Float a() {
        return x;
    }

    public Float b() {
        return y;
    }
}
