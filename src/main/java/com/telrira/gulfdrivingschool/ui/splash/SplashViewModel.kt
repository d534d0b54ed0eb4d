/*
 * Decides the first screen after launch. Each run copies the saved premium flag and language into
 * SchoolApp, then ensures a Firebase user exists, signing in anonymously if there is none. Once a
 * user exists, it posts one navigation event chosen from the saved preferences; a failed sign-in
 * posts an error event instead. Runs start in the constructor and again on onRetryClick.
 */
package com.telrira.gulfdrivingschool.ui.splash

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.Event
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class SplashViewModel constructor(
    private val mDataRepository: DataRepository
) : BaseViewModel() {


    val TAG = "SplashViewModel";
    private val _openCountriesScreen = MutableLiveData<Event<Unit>>()
    val openCountriesScreen: LiveData<Event<Unit>> = _openCountriesScreen

    private val _openLanguagesScreen = MutableLiveData<Event<Unit>>()
    val openLanguagesScreen: LiveData<Event<Unit>> = _openLanguagesScreen

    private val _openMainScreen = MutableLiveData<Event<Unit>>()
    val openMainScreen: LiveData<Event<Unit>> = _openMainScreen

    /**
     * Set to true only when anonymous sign-in fails; retrying goes through onRetryClick.
     */
    private val _showErrorScreen = MutableLiveData<Event<Boolean>>()
    val showErrorScreen: LiveData<Event<Boolean>> = _showErrorScreen


    init {
        init()
    }

    fun onRetryClick() {
        init()
    }

    /**
     * Preferences load before checkAuth, so SchoolApp is set before any navigation event fires.
     */
    private fun init() {
        checkForPremiumVersion()
        checkAuth()
    }

    private fun checkAuth() {

        // Initialize Firebase Auth
        val auth = Firebase.auth
        // A signed-in user is routed at once; otherwise routing waits for the sign-in callback, so
        // the event may arrive after init returns.
        if (auth.currentUser == null) {
            auth.signInAnonymously()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        processSplashScreen()
                    } else {
                        // sign  in error
                        _showErrorScreen.value = Event(true)
                    }

                }
        } else {
            processSplashScreen()
        }

        Log.d(TAG, "")
    }


    private fun checkForPremiumVersion() {
        // Overwritten on every run, including retries.
        SchoolApp.isPremium = mDataRepository.getIsPremiumUserPrefCall()
        // The saved language is the screens' language again after a restart.
        mDataRepository.getSelectedLanguagePrefCall()?.let { SchoolApp.languageCodeToUse = it }
    }

    /**
     * Example: a saved language with a null country opens the countries screen; with both saved,
     * the main screen opens.
     */
    private fun processSplashScreen() {
        val hasLanguage = mDataRepository.getSelectedLanguagePrefCall() != null
        // Language is checked before country, so a missing language decides the route even when
        // country is also missing; the language screen then opens the country screen.
        if (!hasLanguage) {
            _openLanguagesScreen.value = Event(Unit)
        } else if (mDataRepository.getSelectedCountryPrefCall() == null) {
            _openCountriesScreen.value = Event(Unit)
        } else {
            _openMainScreen.value = Event(Unit)
        }
    }


}
