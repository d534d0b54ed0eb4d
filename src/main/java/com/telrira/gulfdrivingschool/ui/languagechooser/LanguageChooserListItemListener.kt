/*
 * Declares one no-argument selection callback, so implementers learn that a selection happened but
 * not which item.
 */
package com.telrira.gulfdrivingschool.ui.languagechooser

interface LanguageChooserListItemListener {
    fun onItemSelected()
}
