/*
 * One method that maps a string resource id to its text.
 */
package com.telrira.gulfdrivingschool.di.navigation

/**
 * Gives view models the app's strings in the language in use.
 */
interface ResProvider {
    fun getString(resId: Int): String
}
