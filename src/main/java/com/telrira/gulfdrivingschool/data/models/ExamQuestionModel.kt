package com.telrira.gulfdrivingschool.data.models

/**
 * One exam question: its text, its image path in storage (empty for none), three options and
 * the 0-based index of the right one.
 */
class ExamQuestionModel(val question: String, val imagePath: String, val options: List<String>, val answer: Int)
