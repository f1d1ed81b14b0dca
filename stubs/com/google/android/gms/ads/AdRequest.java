/*
 * Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): a is the request that loaders take.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequest a = this;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
