/*
 * Stores the chosen country, the chosen language and the premium flag in a private
 * SharedPreferences file whose name the caller supplies. Setters write through edit().apply(), so
 * later reads see the new value at once while the disk write finishes in the background. Getters
 * return null for an unset country or language, and false for an unset premium flag.
 */
package com.telrira.gulfdrivingschool.data.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Implementation of PreferenceHelper interface.
 *
 * @property prefs Instance of SharedPreference.
 */
class AppPreferenceHelper(
    context: Context,
    prefFileName: String,
    private val mGson: Gson
) : CacheRepository {

    private val prefs: SharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    companion object {
        private val selectedCountryKey = "SELECTED_COUNTRY"
        private val licenseValidKey = "IS_LICENSE_VALID"
        private val isPremiumUserKey = "IS_PREMIUM_USER"

        // Unlike the private keys above, this key is public, so other code can read or clear the
        // language entry directly.
        val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
    }

    override fun setSelectedCountryPrefCall(countryCode: String) {
        prefs.edit().putString(selectedCountryKey, countryCode).apply()
    }

    override fun setSelectedLanguagePrefCall(languageCode: String) {
        prefs.edit().putString(SELECTED_LANGUAGE, languageCode).apply()
    }

    override fun getSelectedCountryPrefCall(): String? {
        // getString throws if this key holds a non-string value, and the catch turns that case
        // into null, the same as an unset country.
        return try {
            prefs.getString(selectedCountryKey, null)
        } catch (exception: Exception) {
            null
        }
    }

    override fun getSelectedLanguagePrefCall(): String? {
        return try {
            prefs.getString(SELECTED_LANGUAGE, null)
        } catch (exception: Exception) {
            null
        }
    }

    override fun getIsPremiumUserPrefCall(): Boolean {
        return prefs.getBoolean(isPremiumUserKey, false)
    }

    override fun setPremiumUserPrefCall(isPremium: Boolean) {
        prefs.edit().putBoolean(isPremiumUserKey, isPremium).apply()
    }

}
