package com.telrira.gulfdrivingschool.data.models

import java.io.Serializable

/**
 * Counts of a finished exam, handed to the result dialog in its arguments.
 */
class ExamResultModel(val correctAnswers: Int, val wrongAnswers: Int, val totalQuestions: Int) : Serializable
