/*
 * Holds one study entry as observable fields for data binding and turns the premium flag into a
 * view visibility.
 */
package com.telrira.gulfdrivingschool.data.models

import android.view.View
import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.enums.StudyType

class StudyModel(title: String, imagePath: Int, studyType: StudyType,isPremium: Boolean) {
    val imagePath = ObservableField<Int> ()
    val title = ObservableField<String> ("")
    val isPremium = ObservableField<Int>(View.GONE)
    val studyType: StudyType
    init {
        this.imagePath.set(imagePath)
        this.title.set(title)
        this.studyType = studyType
        // The GONE default is always replaced, so non-premium badges stay INVISIBLE and keep their
        // space.
        if(isPremium) this.isPremium.set(View.VISIBLE)
        else this.isPremium.set(View.INVISIBLE)
    }
}
