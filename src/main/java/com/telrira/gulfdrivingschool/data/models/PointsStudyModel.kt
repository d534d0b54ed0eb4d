package com.telrira.gulfdrivingschool.data.models

/**
 * One violation: its text in the selected language and its points.
 */
class PointsStudyModel(val text: String, val points: Long)
