/*
 * Stand-in for Google Mobile Ads, an ad service that no package registry serves. It shows or plays
 * no real ad; it only lets the app's code run.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
