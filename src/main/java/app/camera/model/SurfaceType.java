package app.camera.model;

/**
 * Kinds of surface a preview can be drawn on.
 */

public enum SurfaceType implements CodedOption {
    /**
     * Declaration order fixes ordinals: SURFACE is 0, TEXTURE is 1, GL_SURFACE is 2.
     */
    SURFACE(0), TEXTURE(1), GL_SURFACE(2);

    SurfaceType(int value) {
    }
}
