/*
 * Adds one click hook per exam kind to what BaseListener requires of the exam type screen's
 * handler.
 */
package com.telrira.gulfdrivingschool.ui.examtype

import com.telrira.gulfdrivingschool.ui.base.BaseListener

/**
 * Clicks on the three exam kinds of the exam type screen.
 */
interface ExamTypeListener : BaseListener {
    fun onSampleExamsClick()

    fun onSignExamsClick()

    fun onPointExamsClick()
}
