/*
 * Adds a native banner ad to activity layouts that contain an adsLayout view, except for premium
 * users. DataBindingUtil.setContentView calls the activity's setContentView, so this runs during
 * BaseActivity's binding step.
 */
package com.telrira.gulfdrivingschool.ui.base

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding

import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.util.AdHelper

abstract class BaseBannerActivity<T : ViewDataBinding, out V : BaseViewModel, out L : BaseListener> : BaseActivity<T, V, L>() {

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!SchoolApp.isPremium) {
            findViewById<RelativeLayout>(R.id.adsLayout)?.let {
                // Inflated without attaching, so AdHelper gets the parent and the container
                // separately.
                val container = LayoutInflater.from(this).inflate(R.layout.native_banner_ads_layout, it, false) as LinearLayout
                AdHelper.setupAd(this, it, container)
            }
        }
    }
}
