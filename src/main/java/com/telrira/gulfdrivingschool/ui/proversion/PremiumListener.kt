/*
 * The click contract for the premium screen, which PremiumActivity implements to start a purchase.
 */
package com.telrira.gulfdrivingschool.ui.proversion

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface PremiumListener : BaseListener {

    fun onPremiumClick()
}
