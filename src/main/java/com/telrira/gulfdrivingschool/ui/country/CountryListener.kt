/*
 * The country screen implements these click callbacks for its select and next actions.
 */
package com.telrira.gulfdrivingschool.ui.country

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface CountryListener : BaseListener {
    fun onSelectCountryClick()

    fun onNextClick()
}
