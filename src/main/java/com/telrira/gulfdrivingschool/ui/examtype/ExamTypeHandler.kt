package com.telrira.gulfdrivingschool.ui.examtype

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel

/**
 * View model of the exam type screen. The screen only navigates, so it holds no state of its own.
 */
class ExamTypeHandler(private val mDataRepository: DataRepository) : BaseViewModel()
