/*
 * Loads the sign categories for the saved country from the signs array of one document and turns
 * each entry into a name in the saved language, an image path and a category. start runs the
 * query. The success listener fills items, or raises error when the document has no signs field.
 * The failure listener clears loading and raises error as well. onSignItemClick publishes the
 * clicked category and title on openSignTypeEvent for the view to act on.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.data.models.SignTypesModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseListener
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel

class SignTypesViewModel(private val mResProvider: ResProvider, private val mDataRepository: DataRepository) :
    BaseViewModel(), BaseListener {

    private val TAG = "Test"

    val openSignTypeEvent: SingleLiveEvent<Pair<String, String>> =
        SingleLiveEvent()

    private val mutableItems = MutableLiveData<List<SignTypesModel>>().apply {
        value = emptyList()
    }
    val items: LiveData<List<SignTypesModel>> = mutableItems


    fun start() {
        getData()
    }

    private fun getData() {
        loading.value = true
        // Both preferences must be saved before start, because !! throws on null.
        val countryName = mDataRepository.getSelectedCountryPrefCall()!!
        val selectedLanguage = mDataRepository.getSelectedLanguagePrefCall()!!
        mDataRepository.getSignTypes(countryName).addOnSuccessListener { typesDocument ->
            if (typesDocument.get("signs") != null) {
                val newList = mutableListOf<SignTypesModel>()
                val signsArray = typesDocument.get("signs") as List<HashMap<String, Any>>
                signsArray.forEach { item ->
                    val nameAllLanguages = item["name"] as HashMap<String, String>
                    // Every entry needs a name in the selected language; !! throws otherwise.
                    val name = nameAllLanguages[selectedLanguage]!!
                    val imagePath = item["imagePath"] as String
                    val category = item["category"] as String
                    newList.add(SignTypesModel(name, imagePath, category))
                }
                mutableItems.value = newList
                loading.value = false
            } else {
                loading.value = false
                error.value = true
            }
        }.addOnFailureListener {
            loading.value = false
            error.value = true
        }
    }

    /**
     * The pair holds categoryName first and title second, so receivers must read it in that order.
     */
    fun onSignItemClick(categoryName: String, title: String) {
        openSignTypeEvent.value = Pair(categoryName, title)
    }
}
