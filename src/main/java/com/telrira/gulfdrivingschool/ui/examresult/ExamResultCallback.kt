/*
 * Each hook receives the dialog itself, so the handler can act on that dialog, for example dismiss
 * it.
 */
package com.telrira.gulfdrivingschool.ui.examresult

/**
 * What the screen showing the result dialog does on its two buttons.
 */
interface ExamResultCallback {
    fun onReviewClick(dialog: ExamResultDialog)

    fun onDoneClick(dialog: ExamResultDialog)
}
