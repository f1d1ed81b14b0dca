/*
 * Stand-in for CameraX's Preview: a(view) is setSurfaceProvider; built by a_2.c().
 */
package a.e.b;

import androidx.camera.view.PreviewView;

public class Ta {
    public PreviewView surface;

    public void a(PreviewView surface) {
        this.surface = surface;
    }

    public static class a_2 {
        public Ta c() {
            return new Ta();
        }
    }
}
