/*
 * The three outcomes a purchase attempt can report: a new purchase, an existing one, or a billing
 * error.
 */
package com.telrira.gulfdrivingschool.billing

/**
 * Purchase results reported by the BillingProvider; PremiumActivity implements it.
 */
interface BillingCallback {

    fun onPurchasedSuccessfully(isSuccessful: Boolean)

    fun onAlreadyPurchased(isSuccessful: Boolean)

    fun onBillingError()
}
