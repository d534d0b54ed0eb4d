package com.telrira.gulfdrivingschool.data.models

/**
 * One sign category: its name in the selected language, its image and the category the signs
 * list is read from.
 */
class SignTypesModel(val title: String, val imagePath: String, val signType: String)
