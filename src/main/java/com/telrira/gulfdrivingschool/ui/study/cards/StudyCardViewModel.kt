/*
 * Loads the study cards of one type for the saved country from the repository. Each returned
 * document becomes a StudyCardsModel, and the list is published through items. pageIndicator holds
 * a "position / count" string. loading and error, inherited from BaseViewModel, report progress
 * and failure. start triggers the single load. onPageSelected reads the current item count, so its
 * text is only meaningful once items has been set.
 */
package com.telrira.gulfdrivingschool.ui.study.cards

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.enums.StudyType
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardItemModel
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardsModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import java.util.Locale

class StudyCardViewModel (private val mDataRepository: DataRepository) : BaseViewModel(){
    private val TAG = "Test"
    /**
     * Starts as an empty list rather than null, so observers first receive an empty list.
     */
    private val _items = MutableLiveData<List<StudyCardsModel>>().apply { value = emptyList()}
    val items: LiveData<List<StudyCardsModel>> = _items

    /**
     * Observable text for data binding, such as "2 / 5"; it is empty until the first load
     * finishes.
     */
    val pageIndicator = ObservableField<String>("")

    fun start(studyType: StudyType) {
        getData(studyType)
    }

    private fun getData(studyType: StudyType) {
        loading.value = true
        // Requires a saved country; a null country throws before any request is made.
        val countryCode = mDataRepository.getSelectedCountryPrefCall()!!
        mDataRepository.getStudyItems(countryCode, studyType.toValue())
                .addOnSuccessListener { snapshot ->
                    val documents = snapshot?.documents
                    // A null document list is treated like a failed request.
                    if(documents!=null){
                        try {
                            val models = ArrayList<StudyCardsModel>()
                            // An empty result sets the error flag, but execution continues: an
                            // empty list is published, the indicator shows "1 / 0", and error
                            // stays set.
                            if(documents.size==0){
                               loading.value = false
                               error.value = true
                            }
                            for (doc in documents) {
                                val list = ArrayList<StudyCardItemModel>()
                                // Each document's "data" field must be a list of maps. A non-list
                                // value here, or a missing "data" or "type" entry in an item,
                                // throws inside the try, and the catch sets error.
                                val data = doc["data"] as List<HashMap<String, String>>
                                for (item in data){
                                    list.add(StudyCardItemModel(item["data"] as String, item["type"] as String))
                                }
                                val model = StudyCardsModel(list)
                                models.add(model)
                            }
                            _items.value = models
                            loading.value = false
                            // Resets the indicator to the first page using the count just
                            // published. For example, three documents give "1 / 3". It must follow
                            // the _items assignment, because the count is read from items.
                            onPageSelected(1)
                        }catch (e: Exception){
                            loading.value = false
                            error.value = true
                        }
                    }else{
                        loading.value = false
                        error.value = true
                    }

                }
                .addOnFailureListener {
                    // A failed request sets error and clears loading, leaving items unchanged.
                    loading.value = false
                    error.value = true
                }
    }
    fun onPageSelected(position: Int){
        // Uses the app's chosen language for number formatting, and shows a count of 0 if items
        // has no value.
        pageIndicator.set(String.format(Locale(SchoolApp.languageCodeToUse),"%d / %d", position, items.value?.size?:0))
    }
}
