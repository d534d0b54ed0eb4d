/*
 * Connects an in-app billing processor to one premium product and reports results to a
 * BillingCallback. init must run first: it stores the callback and builds the processor, whose
 * handler methods below save the premium flag through DataRepository and notify the callback.
 */
package com.telrira.gulfdrivingschool.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.BillingProcessor.IBillingHandler
import com.anjlab.android.iab.v3.TransactionDetails
import com.telrira.gulfdrivingschool.LICENSE_KEY
import com.telrira.gulfdrivingschool.PREMIUM_SKU
import com.telrira.gulfdrivingschool.data.repository.DataRepository

class AppBillingHelper(private val mContext: Context, private val dataRepository: DataRepository) :
    BillingProvider, IBillingHandler {

    /**
     * Only onBillingInitialized sets this, and nothing clears it, so isReady stays true even after
     * handleOnDestroy.
     */
    private var readyToPurchase = false
    override val isReady: Boolean
        get() = readyToPurchase
    private var billingProcessor: BillingProcessor? = null
    private lateinit var callback:BillingCallback
    override fun init(billingCallback: BillingCallback) {
        // The callback is stored before the processor exists because the handler methods read this
        // lateinit and would throw if it were unset.
        callback = billingCallback
        billingProcessor = BillingProcessor(mContext, LICENSE_KEY, this)
    }

    override fun isBillingSupported(): Boolean {
        return BillingProcessor.isIabServiceAvailable(mContext)
    }

    override fun onBillingInitialized() {
        /*
		 * Called when BillingProcessor was initialized and it's ready to purchase
		 */
        readyToPurchase = true
    }

    override fun onPurchaseHistoryRestored() {
        /*
		 * Called when the purchase history was restored
		 */
        for (sku in billingProcessor!!.listOwnedProducts()) {
            when (sku) {
                // Only the premium SKU saves the flag and notifies the callback; other owned
                // products are skipped.
                PREMIUM_SKU -> {
                    dataRepository.setPremiumUserPrefCall(true)
                    callback.onAlreadyPurchased(true)
                }
                else -> {
                }
            }
        }
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        // The transaction details are ignored; only the product id decides whether premium is
        // granted.
        when (productId) {
            PREMIUM_SKU -> {
                dataRepository.setPremiumUserPrefCall(true)
                callback.onPurchasedSuccessfully(true)
            }
            else -> {
            }
        }
    }

    override fun purchase(activity: Activity, productId: String) {
        billingProcessor?.purchase(activity, productId)
    }

    /**
     * Every code other than 1 reaches callback.onBillingError, without the Throwable.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // 1: the user canceled the purchase
        if (errorCode == 1) {
            return
        }
        else callback.onBillingError()
    }

    override fun handleOnActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ): Boolean {
        // Returns true only when a processor exists and handles the result; before init it returns
        // false.
        billingProcessor?.apply {
            if (handleActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun handleOnDestroy() {
        billingProcessor?.release()
    }


}
