/*
 * Loads the signs of one type for the saved country and turns each into an image path plus text in
 * the saved language. start runs the repository query; its completion listener fills items and
 * clears loading, while the failure listener clears loading and raises error. Observers of items
 * see an empty list until the first load succeeds.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.data.models.remote.SignsStudyModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel

class SignsListViewModel(private val mDataRepository: DataRepository) :
    BaseViewModel() {

    private val TAG = "Test"

    private val mutableItems = MutableLiveData<List<SignsStudyModel>>().apply {
        value = emptyList()
    }
    val items: LiveData<List<SignsStudyModel>> = mutableItems

    fun start(signType: String) {
        getData(signType)
    }

    private fun getData(signType: String) {
        loading.value = true
        // Both saved preferences must be set before start, because !! throws when either is null.
        val countryName = mDataRepository.getSelectedCountryPrefCall()!!
        val selectedLanguage = mDataRepository.getSelectedLanguagePrefCall()!!
        mDataRepository.getSigns(countryName, signType)
            .addOnCompleteListener { task ->
                // A failed task is handled by the failure listener; reading its result would throw
                if (task.isSuccessful && task.result != null) {
                    val newList = mutableListOf<SignsStudyModel>()
                    task.result?.documents?.forEach {
                        // Each document must hold imagePath and a data map; a missing field or a
                        // missing entry for the selected language makes the cast throw.
                        val imagePath = it.get("imagePath") as String
                        val dataMap = it.get("data") as Map<String, String>
                        val displayedData = dataMap[selectedLanguage] as String
                        newList.add(SignsStudyModel(imagePath, displayedData))
                    }
                    // The list is built first and set once, so observers get one update per load.
                    mutableItems.value = newList
                    loading.value = false
                }
            }.addOnFailureListener {
                loading.value = false
                error.value = true
            }
    }
}
