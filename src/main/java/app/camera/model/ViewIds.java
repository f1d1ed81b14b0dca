/*
 * Exposes four layout view ids from the generated R.id class as static constants; one is set where
 * it is declared and three in a static initializer that runs when the class first loads.
 */
package app.camera.model;

import com.obnebex.animefilter.R;

/**
 * View identifiers used by the camera preview layouts.
 */
public final class ViewIds {

    public final static int cameraview_layout_focus_marker = R.id.cameraview_layout_focus_marker;
    public final static int cameraview_gl_view;
    public final static int cameraview_surface_view;
    public final static int cameraview_texture_view;

    static {
        cameraview_gl_view = R.id.cameraview_gl_view;
        cameraview_surface_view = R.id.cameraview_surface_view;
        cameraview_texture_view = R.id.cameraview_texture_view;
    }
}
