/*
 * View model of the exam list. setExamType loads the test entries for one ExamType, and
 * setNativeAd can arrive before or after them. Both paths end in postList, which rebuilds the rows
 * from the current exams and ad, so the full list appears whichever comes second. A click looks up
 * the exam number among the loaded entries and sends the matching ExamSelectModel through
 * examSelectEvent. Failures and missing data post an Event to errorEvent.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.Event
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.data.models.ExamItemModel
import com.telrira.gulfdrivingschool.data.models.ExamSelectModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.telrira.gulfdrivingschool.ui.examtype.ExamType
import com.facebook.ads.Ad

/**
 * Loads the tests of one exam kind for the saved country and language. The rows are the tests
 * followed by the native ad, once one has loaded.
 */
class ExamListViewModel(private val mDataRepository: DataRepository, private val mResProvider: ResProvider) :
    BaseViewModel() {

    /**
     * Holds ExamItemModel rows plus, last, an Ad, so the adapter must tell row kinds apart by
     * type.
     */
    private val _examList = MutableLiveData<List<Any>>()
    val examList: LiveData<List<Any>> = _examList

    private val _errorEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent: LiveData<Event<Boolean>> = _errorEvent

    /**
     * Carries the picked test to the screen, which opens the exam with it.
     */
    val examSelectEvent: SingleLiveEvent<ExamSelectModel> = SingleLiveEvent()

    /**
     * Holds the last loaded tests. It stays empty until a load succeeds, so clicks before then
     * find nothing.
     */
    private var exams: List<ExamItemModel> = emptyList()
    /**
     * Null means no ad row on the next post.
     */
    private var nativeAd: Ad? = null

    fun setExamType(examType: ExamType) {
        loading.value = true
        // Country and language must be saved before the exams open; the !! throws if either is
        // missing.
        val country = mDataRepository.getSelectedCountryPrefCall()!!
        val language = mDataRepository.getSelectedLanguagePrefCall()!!
        // Each exam kind reads its own list from the repository with the same country and
        // language.
        val task = when (examType) {
            ExamType.SAMPLE -> mDataRepository.getMockTestsList(country, language)
            ExamType.SIGNS -> mDataRepository.getSignTestsList(country, language)
            ExamType.POINTS -> mDataRepository.getPointTestsList(country, language)
        }
        task.addOnSuccessListener { listDocument ->
            // A missing document has no exams field and ends in the error state.
            val examsArray = listDocument.get("exams") as List<HashMap<String, Any>>?
            if (examsArray != null) {
                // Each entry needs examNumber, name and collection; examNumber is read as Long and
                // narrowed to Int.
                val newList = ArrayList<ExamItemModel>()
                for (item in examsArray) {
                    val examNumber = (item["examNumber"] as Long).toInt()
                    val name = item["name"] as String
                    val collection = item["collection"] as String
                    newList.add(ExamItemModel(examNumber, name, collection))
                }
                // The list is replaced as a whole, not merged, so a reload drops tests that are no
                // longer listed.
                exams = newList
                // Reposts even when an ad is already set, so the ad stays the last row.
                postList()
                loading.value = false
            } else {
                loading.value = false
                _errorEvent.value = Event(true)
            }
        }.addOnFailureListener {
            loading.value = false
            _errorEvent.value = Event(true)
        }
    }

    fun setNativeAd(ad: Ad?) {
        nativeAd = ad
        // Reposts with the current exams. Before any load succeeds, the list holds only the ad.
        postList()
    }

    private fun postList() {
        // Builds a new list on every call, so the exams list itself is never altered. Example:
        // three tests plus an ad give four rows, with the ad at index 3.
        val rows = ArrayList<Any>(exams)
        nativeAd?.let { rows.add(it) }
        _examList.value = rows
    }

    fun onExamClicked(examNumber: Int) {
        // Matches by examNumber, not by row position; an unknown number sends nothing.
        exams.firstOrNull { it.examNumber == examNumber }?.let {
            examSelectEvent.value = ExamSelectModel(it.examNumber, it.collection)
        }
    }
}
