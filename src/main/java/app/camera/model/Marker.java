package app.camera.model;

/**
 * Tagging interface for markers.
 */
public interface Marker {
}
