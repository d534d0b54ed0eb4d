/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad; it never loads, so it is never shown. */
public class InterstitialAd implements Ad {
    /**
     * placementId is ignored; the SDK requests ads for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /** Loads nothing. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** There is no ad to show: false. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
