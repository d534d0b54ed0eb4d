/*
 * Wraps a Language for one chooser row. title is copied once from its name and not updated
 * afterwards.
 */
package com.telrira.gulfdrivingschool.ui.languagechooser

import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.data.models.remote.Language

/**
 * What one row of the language chooser shows: the language's name.
 */
class ChooserViewModel(language: Language) {
    val title = ObservableField<String>(language.name)
}
