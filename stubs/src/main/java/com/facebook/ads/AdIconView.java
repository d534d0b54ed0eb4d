/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

/** A native ad's icon, declared in layouts. */
public class AdIconView extends MediaView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
