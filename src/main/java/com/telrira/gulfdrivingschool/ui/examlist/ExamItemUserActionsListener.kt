/*
 * Row click callback whose model argument is nullable, so implementers must handle a null model.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import com.telrira.gulfdrivingschool.data.models.ExamItemModel

/**
 * Click on an exam row; receives that row's model.
 */
interface ExamItemUserActionsListener {
    fun onExamClicked(model: ExamItemModel?)
}
