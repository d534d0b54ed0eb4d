/*
 * Requests native ads from the com.facebook.ads SDK and keeps the last requested banner and native
 * ad so that release can destroy them. setupAd fills the caller's ad layout inside the load
 * callback and attaches it only then. loadAds just forwards the loaded ad to an AdListener.
 * Errors, clicks, impressions and media downloads are ignored. Each call overwrites the stored
 * reference, so release reaches only the most recent ad of each kind.
 */
package com.telrira.gulfdrivingschool.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.AdIconView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.telrira.gulfdrivingschool.R

/**
 * Loads the ads shown to users who have not bought premium: a native banner in a screen's
 * adsLayout and native ads for the exam list.
 */
object AdHelper {

    /**
     * This is the callback for loadAds. ad is declared nullable, though loadAds only passes on the
     * non-null ad from the SDK's callback.
     */
    interface AdListener {
        fun onAdLoaded(ad: Ad?)
    }

    /**
     * These are kept only so release can destroy them. Each setupAd or loadAds call replaces the
     * previous value.
     */
    private var nativeBannerAd: NativeBannerAd? = null
    private var nativeAd: NativeAd? = null

    /**
     * Loads a native banner ad; once it is loaded adView is filled from it and added to
     * container. Nothing is shown if no ad arrives.
     */
    fun setupAd(activity: Activity, container: ViewGroup, adView: LinearLayout) {
        val bannerAd = NativeBannerAd(activity, "YOUR_NATIVE_BANNER_PLACEMENT_ID")
        nativeBannerAd = bannerAd
        bannerAd.setAdListener(object : NativeAdListener {
            // bannerAd is captured from setupAd rather than taken from the ad parameter, so the
            // banner's typed fields can be read here.
            override fun onAdLoaded(ad: Ad) {
                adView.findViewById<TextView>(R.id.tvAdTitle).text = bannerAd.advertiserName
                adView.findViewById<TextView>(R.id.sponsored_label).text = bannerAd.sponsoredTranslation
                val btnCTA = adView.findViewById<Button>(R.id.btnCTA)
                btnCTA.text = bannerAd.adCallToAction

                val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.adChoicesContainer)
                adChoicesContainer.addView(AdChoicesView(activity, bannerAd, true))

                // adView is added only after its texts are filled. It must not already have a
                // parent, or addView throws IllegalStateException.
                container.addView(adView)

                val clickableViews = ArrayList<View>()
                clickableViews.add(btnCTA)
                // Only the call-to-action button is registered as clickable. The AdIconView is
                // handed to the SDK for the ad's icon.
                bannerAd.registerViewForInteraction(adView, adView.findViewById<AdIconView>(R.id.adIconView), clickableViews)
            }

            // Errors are dropped: there is no retry, and adView is added only on success, so the
            // container stays unchanged.
            override fun onError(ad: Ad, adError: AdError) {
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onMediaDownloaded(ad: Ad) {
            }
        })
        bannerAd.loadAd()
    }

    /**
     * Loads a native ad and hands it to the listener once it is loaded.
     */
    fun loadAds(activity: Activity, listener: AdListener) {
        val ad = NativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID")
        nativeAd = ad
        ad.setAdListener(object : NativeAdListener {
            override fun onAdLoaded(ad: Ad) {
                listener.onAdLoaded(ad)
            }

            // Nothing is reported on failure, so the listener may never hear back.
            override fun onError(ad: Ad, adError: AdError) {
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onMediaDownloaded(ad: Ad) {
            }
        })
        ad.loadAd()
    }

    /**
     * Because of the null checks, calling this twice or before any load does nothing.
     */
    fun release() {
        nativeBannerAd?.destroy()
        nativeBannerAd = null
        nativeAd?.destroy()
        nativeAd = null
    }
}
