/*
 * Stand-in for Google Mobile Ads' SDK entry (an ad service, not rebuilt): initialize marks the SDK initialized
 * and calls the listener back.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }
}
