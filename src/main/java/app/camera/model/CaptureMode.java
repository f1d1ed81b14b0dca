package app.camera.model;

/**
 * What the camera captures: a picture or a video.
 */
public enum CaptureMode implements CodedOption {
    /**
     * Constant order fixes ordinals: PICTURE is ordinal 0 and VIDEO is ordinal 1.
     */
    PICTURE(0),
    VIDEO(1);

    CaptureMode(int value) {
    }
}
