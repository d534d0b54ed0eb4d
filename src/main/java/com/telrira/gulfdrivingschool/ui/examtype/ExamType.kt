/*
 * Three exam kinds with the fixed ints 1 to 3. fromValue reverses the mapping, e.g. 2 gives SIGNS
 * and 0 gives null.
 */
package com.telrira.gulfdrivingschool.ui.examtype

/**
 * The kinds of exam. Each value is the int that travels in the start intents.
 */
enum class ExamType(val value: Int) {
    SAMPLE(1),
    SIGNS(2),
    POINTS(3);

    companion object {
        /**
         * Returns null for an unknown value.
         */
        fun fromValue(value: Int): ExamType? = values().firstOrNull { it.value == value }
    }
}
