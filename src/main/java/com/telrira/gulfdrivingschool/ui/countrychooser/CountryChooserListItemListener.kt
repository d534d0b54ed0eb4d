/*
 * Declares one no-argument click callback, so implementers learn of a click but not which item.
 */
package com.telrira.gulfdrivingschool.ui.countrychooser

interface CountryChooserListItemListener {
    fun onItemClicked()
}
