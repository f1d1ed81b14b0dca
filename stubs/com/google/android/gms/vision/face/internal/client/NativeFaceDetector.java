/*
 * Stand-in for the Google Vision face detector's native handle: holds the settings it was made with.
 */
package com.google.android.gms.vision.face.internal.client;

import android.content.Context;

public class NativeFaceDetector {
    public final FaceSettingsParcel settings;

    public NativeFaceDetector(Context context, FaceSettingsParcel settings) {
        this.settings = settings;
    }
}
