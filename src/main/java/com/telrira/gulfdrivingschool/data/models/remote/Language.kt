package com.telrira.gulfdrivingschool.data.models.remote

/**
 * A document of the languages collection, mapped with toObject.
 */
data class Language(
    val code: String = "",
    val name: String = ""
)
