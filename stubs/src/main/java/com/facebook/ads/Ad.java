/*
 * Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk). Under
 * Robolectric the real SDK cannot load its code (assets/audience_network.dex) and, on that failure,
 * may post an error report to the network; this offline stand-in holds only the members the app
 * calls and loads no ad, so no listener is ever called.
 */
package com.facebook.ads;

/** An ad of any kind (the exam list tells its ad rows by this type). */
public interface Ad {
}
