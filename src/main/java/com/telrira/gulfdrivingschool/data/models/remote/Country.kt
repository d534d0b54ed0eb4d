package com.telrira.gulfdrivingschool.data.models.remote

/**
 * A document of the countries collection, mapped with toObject; imagePath is the flag's asset
 * path, e.g. "flags/AE.png".
 */
data class Country(
    val code: String = "",
    val name: String = "",
    val imagePath: String = ""
)
