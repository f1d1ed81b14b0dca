/*
 * Stand-in for CameraX's lens-facing camera filter.
 */
package a.e.b.a;

import a.e.b.ka;

public class Y implements ka {
    public final int lensFacing;

    public Y(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
