package com.telrira.gulfdrivingschool.ui.exam

import com.telrira.gulfdrivingschool.ui.base.BaseListener

/**
 * Handles the exam option click event in exam page
 */
interface ExamListener : BaseListener {
    /**
     * @param option the option that was clicked
     *
     * fired to process the exam option click event.
     */
    fun onOptionClicked(option: Int)
}
