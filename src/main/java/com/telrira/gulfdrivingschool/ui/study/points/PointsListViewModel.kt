/*
 * Loads the points for the saved country and language and exposes them as LiveData. start() sets
 * the inherited loading flag and asks the repository for the points. On success, each entry of the
 * snapshot's "points" array becomes a PointsStudyModel holding the text for the saved language,
 * and loading is cleared. On failure, loading is cleared and error is set.
 */
package com.telrira.gulfdrivingschool.ui.study.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.data.models.PointsStudyModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel

/**
 * ViewModel class for PointsListViewModel class
 *
 * @param mDataRepository - injected
 *
 * responsible for fetching points items
 */
class PointsListViewModel(private val mDataRepository: DataRepository) : BaseViewModel() {

  val TAG = "Test"

  /**
   * The list starts empty, so observers receive a list before the fetch finishes.
   */
  private val _items = MutableLiveData<List<PointsStudyModel>>().apply { value = emptyList() }

  val items: LiveData<List<PointsStudyModel>> = _items

  fun start() {
    getData()
  }

  private fun getData() {
    loading.value = true

    // The language is read once before the fetch, and the assertion throws if none is saved.
    val language = mDataRepository.getSelectedLanguagePrefCall()!!

    mDataRepository.getPoints(mDataRepository.getSelectedCountryPrefCall()!!)
      .addOnSuccessListener { snapshot ->

        val itemsMap = snapshot.get("points") as List<HashMap<String, Any>>

        val pointsList = ArrayList<PointsStudyModel>()

        for (item in itemsMap) {
          val point = item["data"] as HashMap<String, String>
          // If the entry has no text for the language, it is still kept, with empty text.
          val translate = point[language] ?: "" // translation
          // The cast throws if the points value is stored as anything other than a Long.
          val points = item["points"] as Long

          pointsList.add(PointsStudyModel(translate, points))
        }
        _items.value = pointsList

        loading.value = false
      }
      .addOnFailureListener { exception ->
        loading.value = false
        error.value = true
      }
  }
}
