/*
 * Keeps observable display state (premium visibility, the selected country's name and flag path)
 * and LiveData lists of countries and languages filled from repository queries. Calling start()
 * fires both queries and reads the stored country; the lists fill later in success listeners, so
 * observers first see the empty lists set in init. Choosing a country or language writes its code
 * back through repository preferences.
 */
package com.telrira.gulfdrivingschool.ui.main

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.data.models.remote.Country
import com.telrira.gulfdrivingschool.data.models.remote.Language
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.telrira.gulfdrivingschool.util.CountryUtils

class MainViewModel(
    private val mDataRepository: DataRepository
) : BaseViewModel() {

    val TAG = "Test"

    val empty = ObservableBoolean(false)
    /**
     * Renames the JVM getter from isPremiumVisible() to getPremiumVisible().
     */
    @get:JvmName("getPremiumVisible")
    val isPremiumVisible = ObservableInt(View.GONE)
    val countryImagePath = ObservableField<String>()
    val countryText = ObservableField<String>()

    private val _languages : MutableLiveData<List<Language>> = MutableLiveData()
    val languages : LiveData<List<Language>> = _languages

    private val _countries : MutableLiveData<List<Country>> = MutableLiveData()
    val countries : LiveData<List<Country>> = _countries

    /**
     * Starting with empty lists instead of null lets observers render before the queries return.
     */
    init {
        _languages.value = emptyList()
        _countries.value = emptyList()
    }

    fun start(){
        loadAllCountries()
        loadAllLanguages()
        setSelectedCountry()
    }

    fun setPremiumVisibility() {
        // Users who are not premium get VISIBLE; premium users get GONE.
        if (!mDataRepository.getIsPremiumUserPrefCall()){
            isPremiumVisible.set(View.VISIBLE)
        } else {
            isPremiumVisible.set(View.GONE)
        }
    }

    private fun setSelectedCountry() {
        // The !! throws if no country code is stored, so one must be saved before start(); a code
        // "AE" gives the path "flags/AE.png".
        val countryCode = mDataRepository.getSelectedCountryPrefCall()!!
        countryText.set(CountryUtils.getCountryName(countryCode))
        countryImagePath.set("flags/${countryCode}.png")
    }

    private fun loadAllCountries(){
        mDataRepository.getCountriesApiCall().addOnSuccessListener { document ->
            val resultList = mutableListOf<Country>()
            // A null snapshot still publishes an empty list, and documents whose toObject returns
            // null are skipped.
            document?.documents?.forEach { field ->
                val country = field.toObject(Country::class.java) ?: return@forEach
                resultList += country
            }
            _countries.value = resultList
            Log.d(TAG,"")
        }
    }

    private fun loadAllLanguages() {
        mDataRepository.getLanguagesApiCall().addOnSuccessListener { document ->
            val resultList = mutableListOf<Language>()
            document?.documents?.forEach { field ->
                val language = field.toObject(Language::class.java) ?: return@forEach
                resultList += language
            }
            _languages.value = resultList
        }.addOnFailureListener { exception ->
            // BaseActivity shows its error dialog.
            error.value = true
        }
    }

    fun updateCountryInUI(country: Country) {
        // The code is saved first; the image path comes from the Country object, not the flags/
        // pattern used in setSelectedCountry.
        mDataRepository.setSelectedCountryPrefCall(country.code)
        countryText.set(CountryUtils.getCountryName(country.code))
        countryImagePath.set(country.imagePath)
    }

    fun updateSelectedLanguage(language: Language) {
        mDataRepository.setSelectedLanguagePrefCall(language.code)
    }
}
