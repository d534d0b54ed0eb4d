package com.telrira.gulfdrivingschool.data.models

import java.io.Serializable

/**
 * The test picked in the exam list, handed to the exam screen through its start intent.
 */
class ExamSelectModel(val examNumber: Int, val collection: String) : Serializable
