/*
 * Holds the premium price text for data binding. start() reads a double from Firebase Remote
 * Config under KEY_PREMIUM_PRICE and formats it to two decimals. It then publishes the result,
 * prefixed with "$ ", through premiumPriceObservable.
 */
package com.telrira.gulfdrivingschool.ui.proversion

import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.KEY_PREMIUM_PRICE
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PremiumViewModel(private val mDataRepository: DataRepository) : BaseViewModel() {
    val TAG = "Test"
    /**
     * This default shows until start() runs. Unlike the later values, it has no "$ " prefix.
     */
    val premiumPriceObservable: ObservableField<String> = ObservableField("2.00")

    fun start() {
        checkPremiumPrice()
    }

    private fun checkPremiumPrice() {
        // The format "%.2f" rounds to two places, so 1.999 becomes "2.00" and 3 becomes "3.00".
        // String.format uses the default locale, so the decimal separator may be a comma. The
        // value read is whatever is currently active, and no fetch is triggered here.
        val priceStr = String.format("%.2f", FirebaseRemoteConfig.getInstance().getDouble(KEY_PREMIUM_PRICE))
        premiumPriceObservable.set("$ $priceStr")
    }
}
