package app.camera.model;

/**
 * Tagging interface for camera options that are declared with an integer code.
 */
public interface CodedOption {
}
