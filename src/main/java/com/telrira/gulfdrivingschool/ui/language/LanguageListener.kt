package com.telrira.gulfdrivingschool.ui.language

import com.telrira.gulfdrivingschool.ui.base.BaseListener

/**
 * Maintains callbacks regarding the app.
 */
interface LanguageListener: BaseListener{

    /**
     * Called when the user confirms the language choice.
     */
    fun onNextClick()

    /**
     * Called when the user asks to pick a language.
     */
    fun onSelectLanguageClick()
}
