/*
 * Resolves string resources in the language set in SchoolApp.languageCodeToUse. On each lookup it
 * builds a localized context when the device context's language differs from that code.
 */
package com.telrira.gulfdrivingschool.di.navigation

import android.content.Context

import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.util.CountryUtils
import com.telrira.gulfdrivingschool.util.LocaleHelper

class AppResProvider(val mContext: Context) : ResProvider {
    /**
     * Only checkLanguage assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contextToUse: Context

    fun checkLanguage() {
        if (CountryUtils.getCurrentLanguageLocale(mContext).language != SchoolApp.languageCodeToUse)
            contextToUse = LocaleHelper.setLocale(mContext, SchoolApp.languageCodeToUse)
        else contextToUse = mContext

    }

    override fun getString(resId: Int): String {
        checkLanguage()
        return contextToUse.getString(resId)
    }
}
