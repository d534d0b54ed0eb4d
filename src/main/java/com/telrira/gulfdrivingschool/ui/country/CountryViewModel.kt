/*
 * Shows the user's chosen country in two bound fields and loads the list of countries to choose
 * from. Construction runs start, which fills the name and flag from the saved country code, or
 * from placeholder text and a default flag, then queries the repository. A non-empty result goes
 * out through fetchCountriesEvent, while an empty result or a failure posts dataErrorRetry, and
 * onRetryClick reruns start.
 */
package com.telrira.gulfdrivingschool.ui.country

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.common.country.CountryCode
import com.telrira.gulfdrivingschool.Event
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.data.models.remote.Country
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.telrira.gulfdrivingschool.util.CountryUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

class CountryViewModel(private val mDataRepository: DataRepository,resProvider: ResProvider): BaseViewModel() {
    private val TAG = "CountryViewModel"
    private val resProvider = resProvider
    /**
     * Set only by updateCountryInUI, so a code restored from preferences in start leaves this null
     * and isCountrySelected false.
     */
    private var currentCountry:Country? = null
    val fetchCountriesEvent = SingleLiveEvent<List<Country>>()
    val countryName = ObservableField<String>()
    val imagePath = ObservableField<String>()
    protected val _dataErrorRetry = MutableLiveData<Event<Unit>>()
    /**
     * A new Event is posted for each empty or failed load.
     */
    val dataErrorRetry: LiveData<Event<Unit>> = _dataErrorRetry

    init {
        start()
    }

    private fun start(){
       val countryCode:String? = mDataRepository.getSelectedCountryPrefCall()
        if(countryCode == null){
            countryName.set(resProvider.getString(R.string.choose_country))
            imagePath.set("flags/default.png")
        }else {
            setSelectedCountry(countryCode)
        }
        loadAllCountries()
    }

    fun onRetryClick(){
        start()
    }

    fun updateCountryInUI(country: Country){
        currentCountry = country
        countryName.set(CountryUtils.getCountryName(country.code))
        imagePath.set(country.imagePath)
    }

    fun setCurrentCountryAsSelected(){
        // With no pick made through updateCountryInUI, the code of CountryCode.AE is saved
        // instead.
        if(currentCountry != null)
        mDataRepository.setSelectedCountryPrefCall(currentCountry!!.code)
        else
        mDataRepository.setSelectedCountryPrefCall(CountryCode.AE.code)
    }

    private fun setSelectedCountry(code:String){
        countryName.set(CountryUtils.getCountryName(code))
        // The flag path uses the same folder as the placeholder, so code "AE" gives flags/AE.png.
        imagePath.set("flags/$code.png")
    }

    private fun loadAllCountries(){
        loading.value = true
        mDataRepository.getCountriesApiCall()
            .addOnSuccessListener(OnSuccessListener<QuerySnapshot> {
                val items = ArrayList<Country>()
                // A null snapshot or null document list counts as zero documents and takes the
                // retry path.
                if((it?.documents?.size ?: 0) > 0){
                for(document in it?.documents.orEmpty()){
                    loading.setValue(false)
                    val item = document.toObject(Country::class.java)
                    // Documents that toObject does not turn into a Country are skipped, so the
                    // list may be shorter than the query result.
                    if (item != null) {
                        items.add(item)
                    }
                }
                fetchCountriesEvent.setValue(items)
                } else {
                    loading.value = false
                    _dataErrorRetry.value = Event(Unit)
                }
                Log.d(TAG,"")
            }).addOnFailureListener(OnFailureListener {
                loading.value = false
                _dataErrorRetry.value = Event(Unit)
            })

    }

    fun isCountrySelected():Boolean {
        return currentCountry != null
    }

}
