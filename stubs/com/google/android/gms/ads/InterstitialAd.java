/*
 * Stand-in: Google Mobile Ads' interstitial under its real name; the work is in c.e.b.b.a.j_2.
 */
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.b.a.j_2;

public class InterstitialAd extends j_2 {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }
}
