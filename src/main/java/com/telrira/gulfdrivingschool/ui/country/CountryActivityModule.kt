/*
 * Builds CountryViewModel by hand from the injected DataRepository and ResProvider; with no scope
 * annotation, Dagger creates a new instance for each request.
 */
package com.telrira.gulfdrivingschool.ui.country

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import dagger.Module
import dagger.Provides

@Module
class CountryActivityModule {

    @Provides
    fun provideCountryViewModel(
            dataRepository: DataRepository,
            resProvider: ResProvider
    ): CountryViewModel {
        return CountryViewModel(dataRepository, resProvider)
    }
}
