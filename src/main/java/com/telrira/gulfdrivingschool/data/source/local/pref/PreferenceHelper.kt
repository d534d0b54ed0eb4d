/*
 * Pairs a getter and a setter for each saved value. The country and language getters may return
 * null, while the premium getter returns a non-null Boolean.
 */
package com.telrira.gulfdrivingschool.data.source.local.pref

/**
 * The user's saved choices: country, language and premium status.
 */
interface PreferenceHelper {
    fun getIsPremiumUserPrefCall(): Boolean

    fun setPremiumUserPrefCall(isPremium: Boolean)

    fun getSelectedCountryPrefCall(): String?

    fun setSelectedCountryPrefCall(countryCode: String)

    fun getSelectedLanguagePrefCall(): String?

    fun setSelectedLanguagePrefCall(languageCode: String)
}
