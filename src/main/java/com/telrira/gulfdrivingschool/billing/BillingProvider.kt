/*
 * The order of calls a screen follows: init with a callback first, check isBillingSupported and
 * isReady, start a purchase, pass activity results to handleOnActivityResult, and call
 * handleOnDestroy when done.
 */
package com.telrira.gulfdrivingschool.billing

import android.app.Activity
import android.content.Intent

/**
 * In-app billing as PremiumActivity uses it; AppBillingHelper implements it.
 */
interface BillingProvider {

    /**
     * Sets the callback for purchase results and creates the billing processor.
     */
    fun init(billingCallback: BillingCallback)

    fun isBillingSupported(): Boolean

    /**
     * True once the billing processor has reported it is initialized.
     */
    val isReady: Boolean

    fun purchase(activity: Activity, productId: String)

    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun handleOnDestroy()
}
