/*
 * Stand-in for CameraX's CameraSelector: the filters that pick a camera.
 */
package a.e.b;

import java.util.LinkedHashSet;

public class la {
    public final LinkedHashSet<ka> filters;

    public la(LinkedHashSet<ka> filters) {
        this.filters = filters;
    }
}
