/*
 * Stand-in for the status that Google Mobile Ads hands to its initialization listener.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
