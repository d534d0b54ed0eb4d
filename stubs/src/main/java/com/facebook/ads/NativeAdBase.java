/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

import android.content.Context;

/** What native ads and native banner ads share; no ad loads, so its texts are null. */
public abstract class NativeAdBase implements Ad {
    public NativeAdBase(Context context, String placementId) {
    }

    /**
     * Discards the listener; in the SDK it receives the load result.
     */
    public void setAdListener(NativeAdListener listener) {
    }

    /** Loads nothing. */
    public void loadAd() {
    }

    public void destroy() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }
}
