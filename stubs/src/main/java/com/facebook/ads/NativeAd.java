/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad for a list row. */
public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return null;
    }

    /**
     * Does nothing; the SDK fills the views and makes them clickable.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
