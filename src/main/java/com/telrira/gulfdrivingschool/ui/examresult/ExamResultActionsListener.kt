/*
 * Two no-argument click hooks for the result dialog's buttons.
 */
package com.telrira.gulfdrivingschool.ui.examresult

/**
 * Clicks on the result dialog's Done and Review buttons.
 */
interface ExamResultActionsListener {
    fun onDoneClick()

    fun onReviewClick()
}
