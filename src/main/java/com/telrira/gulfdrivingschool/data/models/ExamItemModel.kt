package com.telrira.gulfdrivingschool.data.models

/**
 * One test of an exam list document: its number, its name in the saved language and the
 * collection that holds its questions.
 */
class ExamItemModel(val examNumber: Int, val name: String, val collection: String)
