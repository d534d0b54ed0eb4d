/*
 * Routes each data request to one of two helpers: remote content lookups (countries, languages,
 * points, study items, signs, test lists and exam questions) go to the FireStoreHelper, while the
 * premium flag and the selected country and language go to the PreferenceHelper. Each method
 * passes its arguments through unchanged and returns the helper's result as is, with no caching,
 * merging or error handling. The remote methods return a pending Task, not data, so callers must
 * attach their own listeners to read the snapshot once it completes.
 */
package com.telrira.gulfdrivingschool.data.repository

import android.content.Context
import com.telrira.gulfdrivingschool.data.source.local.pref.PreferenceHelper
import com.telrira.gulfdrivingschool.data.source.remote.FireStoreHelper
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

/**
 * Implementation of DataRepository interface.
 *
 * @property mPreferencesHelper SharedPreference
 * @property mFirestore Firestore Instance
 * @property mContext Context
 */
class AppDataRepository(
    private val mContext: Context,
    private val mPreferencesHelper: PreferenceHelper,
    private val mFirestore: FireStoreHelper,
    private val password: String
) : DataRepository {

    override fun getCountriesApiCall(): Task<QuerySnapshot> {
        return mFirestore.getCountriesApiCall()
    }

    override fun getLanguagesApiCall(): Task<QuerySnapshot> {
        return mFirestore.getLanguagesApiCall()
    }

    /**
     * Points for a country come back as a single DocumentSnapshot, whereas study items and signs
     * come back as QuerySnapshots of many documents.
     */
    override fun getPoints(countryCode: String): Task<DocumentSnapshot> {
      return mFirestore.getPoints(countryCode)
    }

    override fun getStudyItems(countryCode: String, topic: String): Task<QuerySnapshot> {
        return mFirestore.getStudyItems(countryCode, topic)
    }

    override fun getSignTypes(countryCode: String): Task<DocumentSnapshot> {
       return mFirestore.getSignTypes(countryCode)
    }

    override fun getSigns(countryCode: String, category: String): Task<QuerySnapshot> {
      return mFirestore.getSigns(countryCode, category)
    }

    /**
     * Test lists are looked up by both country and language, so changing either stored preference
     * means fetching a different list.
     */
    override fun getMockTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        return mFirestore.getMockTestsList(countryCode, languageCode)
    }

    override fun getPointTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        return mFirestore.getPointTestsList(countryCode, languageCode)
    }

    override fun getSignTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        return mFirestore.getSignTestsList(countryCode, languageCode)
    }

    /**
     * Exam questions are addressed by collection names, not by the country or language codes used
     * above, so callers must first get these names, for example from a test list document.
     */
    override fun getMockExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        return mFirestore.getMockExamQuestions(countryCollName, examCollName)
    }

    override fun getPointsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        return mFirestore.getPointsExamQuestions(countryCollName, examCollName)
    }

    override fun getSignsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        return mFirestore.getSignsExamQuestions(countryCollName, examCollName)
    }

    override fun getIsPremiumUserPrefCall(): Boolean {
        return mPreferencesHelper.getIsPremiumUserPrefCall()
    }

    override fun setPremiumUserPrefCall(isPremium: Boolean) {
        mPreferencesHelper.setPremiumUserPrefCall(isPremium)
    }

    /**
     * The result is nullable, so callers must handle the case where no country has been stored
     * yet.
     */
    override fun getSelectedCountryPrefCall(): String? {
        return mPreferencesHelper.getSelectedCountryPrefCall()
    }

    /**
     * Only the country code is stored here; callers must pick a matching language through
     * setSelectedLanguagePrefCall separately.
     */
    override fun setSelectedCountryPrefCall(countryCode: String) {
        mPreferencesHelper.setSelectedCountryPrefCall(countryCode)
    }

    override fun getSelectedLanguagePrefCall(): String? {
        return mPreferencesHelper.getSelectedLanguagePrefCall()
    }

    override fun setSelectedLanguagePrefCall(languageCode: String) {
        mPreferencesHelper.setSelectedLanguagePrefCall(languageCode)
    }
}
