/*
 * Five click hooks of the main screen, one per action, on top of BaseListener's.
 */
package com.telrira.gulfdrivingschool.ui.main

import com.telrira.gulfdrivingschool.ui.base.BaseListener

/**
 * The main screen's clicks; MainActivity implements it itself.
 */
interface MainListener : BaseListener {

    fun onPremiumClick()

    fun onStudyClick()

    fun onExamsClick()

    fun onCountryClick()

    fun onLanguageClick()
}
