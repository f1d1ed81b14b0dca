/*
 * Stand-in for the Google Vision face detector's settings, as its Builder fills them.
 */
package com.google.android.gms.vision.face.internal.client;

public class FaceSettingsParcel {
    public int mode, landmarkType, classificationType;
    public boolean trackingEnabled, prominentFaceOnly;
    public float proportionalMinFaceSize;
}
