/*
 * Wraps a Country for one row's binding. Both fields are copied once when the presenter is built
 * on each bind and do not follow later changes.
 */
package com.telrira.gulfdrivingschool.ui.chooser.country

import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.data.models.remote.Country

/**
 * What one row of the country chooser shows: the country's name and its flag's image path.
 */
class CountryChooserPresenter(country: Country) {
    val title = ObservableField<String>(country.name)
    val imagePath = ObservableField<String>(country.imagePath)
}
