/*
 * Maps each study topic to its backend name and back. fromValue compares exact strings, so a value
 * that differs only in letter case gives null.
 */
package com.telrira.gulfdrivingschool.enums

/**
 * The study topics. Each value is the topic's name in the backend, e.g. the study collection
 * that holds its cards.
 */
enum class StudyType(private val value: String) {
    SIGN("signs"),
    POINT("points"),
    ECO("eco"),
    RULES("rules"),
    PRIVILEGE("privileges"),
    SAFETY("safety");

    /**
     * The inverse of fromValue for every constant.
     */
    fun toValue(): String = value

    companion object {
        /**
         * Returns null for a null or unknown value.
         */
        fun fromValue(value: String?): StudyType? = values().firstOrNull { it.value == value }
    }
}
