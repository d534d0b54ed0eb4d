/*
 * title copies the model's name once at construction, so a later change to the model does not
 * reach the row.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.data.models.ExamItemModel

/**
 * One exam row: shows the test's name and hands its model to the click listener.
 */
class ExamItemViewModel(val examItemModel: ExamItemModel) {
    val title = ObservableField<String>(examItemModel.name)
}
