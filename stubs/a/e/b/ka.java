/*
 * Stand-in for CameraX's CameraFilter.
 */
package a.e.b;

public interface ka {
}
