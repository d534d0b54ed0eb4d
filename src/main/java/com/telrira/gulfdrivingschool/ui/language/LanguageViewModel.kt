package com.telrira.gulfdrivingschool.ui.language

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.Event
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.data.models.remote.Language
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.telrira.gulfdrivingschool.util.CountryUtils

/**
 * View model for the language selection screen
 *
 * @property mDataRepository    Access to data functions
 * @property resProvider        Access to resources
 */
class LanguageViewModel(
    private val mDataRepository: DataRepository, private val resProvider: ResProvider) : BaseViewModel() {

    /**
     * Log tag.
     */
    private val TAG = "LanguageViewModel"

    /**
     * Stays null until updateLanguageInUI runs; a stored language only sets the image.
     */
    private var currentLanguage: com.telrira.gulfdrivingschool.data.models.remote.Language? = null
    val fetchLanguagesEvent = SingleLiveEvent<List<com.telrira.gulfdrivingschool.data.models.remote.Language>>()
    val imagePath = ObservableField<String>()
    val languageName = ObservableField("")

    protected val _dataErrorRetry = MutableLiveData<Event<Unit>>()
    val dataErrorRetry: LiveData<Event<Unit>> = _dataErrorRetry


    /**
     * Runs the stored-language lookup and the server load as soon as the view model is built.
     */
    init {
        start()
    }

    private fun start() {

        /*Retrieve selected language from local storage*/
        val selectedLanguage = mDataRepository.getSelectedLanguagePrefCall()
        selectedLanguage?.let {
            setSelectedLanguage(it)

        } ?: run {
            // With no stored language, imagePath holds the choose_language text rather than an
            // image path.
            imagePath.set(resProvider.getString(R.string.choose_language))
        }

        //Load all languages from server
        loadAllLanguages()

    }

    /**
     * Updates currently selected language
     *
     * @param language   Language to be set as currently selected language
     */
    fun updateLanguageInUI(language: com.telrira.gulfdrivingschool.data.models.remote.Language) {
        currentLanguage = language

        val currentLangCode = language.code
        // Only the image follows the pick; languageName is left as it is.
        imagePath.set(CountryUtils.getImagePath(currentLangCode))
    }

    /**
     * Saves the selected language code to local storage, falling back to "en" when none is selected
     */
    fun setCurrentLanguageAsSelected() {
        // Falls back to "en" when no language was picked in this session, even if one was stored
        // before.
        currentLanguage?.let {
            mDataRepository.setSelectedLanguagePrefCall(it.code)
        } ?: run {
            mDataRepository.setSelectedLanguagePrefCall("en")
        }
    }

    /**
     * Shows the image for the given language code
     */
    private fun setSelectedLanguage(code: String) {
        imagePath.set(CountryUtils.getImagePath(code))
    }

    /**
     * Loads all languages from the server
     */
    fun loadAllLanguages() {

        // Every path below posts false, so the loading state always ends.
        loading.postValue(true)

        mDataRepository.getLanguagesApiCall()
            .addOnSuccessListener { languagesSnapshot ->

                val languages = mutableListOf<com.telrira.gulfdrivingschool.data.models.remote.Language>()

                // A null snapshot or document list counts as zero.
                val size = languagesSnapshot?.documents?.size ?: 0
                if (size > 0) {
                    languagesSnapshot?.documents?.forEach {
                        // Documents that fail to map are skipped, so the posted list may be
                        // shorter, or empty.
                        val language = it.toObject(com.telrira.gulfdrivingschool.data.models.remote.Language::class.java)
                        language?.let {
                            languages.add(it)
                        }
                    }

                    fetchLanguagesEvent.postValue(languages)
                    loading.postValue(false)

                } else {
                    // An empty result is treated like a failure and offers a retry.
                    loading.postValue(false)
                    _dataErrorRetry.postValue(Event(Unit))
                }


            }.addOnFailureListener {
                loading.postValue(false)
                _dataErrorRetry.postValue(Event(Unit))
            }
    }

    /**
     * Checks for whether the user has already selected a language or not
     *
     * @return  [Boolean] - true if the user has selected a language,
     *                      else false
     */
    fun isLanguageSelected(): Boolean = currentLanguage != null
    /**
     * Reads from storage, unlike isLanguageSelected, which reads session state.
     */
    fun isCountrySelected(): Boolean = mDataRepository.getSelectedCountryPrefCall() != null

    /**
     * Restores the selected language and reloads all languages from the server
     */
    fun onRetryClick() {
        // Repeats the stored-language lookup and the server load.
        start()
    }
}
