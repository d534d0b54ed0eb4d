package com.telrira.gulfdrivingschool.data.models.remote

/**
 * One sign: its image and its text in the selected language.
 */
class SignsStudyModel(val imagePath: String, val title: String)
