/*
 * Stand-in for CameraX's ImageAnalysis; built by c_2.c().
 */
package a.e.b;

public class ta {

    public static class c_2 {
        public ta c() {
            return new ta();
        }
    }
}
