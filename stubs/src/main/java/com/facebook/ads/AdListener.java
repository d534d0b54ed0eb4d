/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

/** Load and interaction events of an ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
