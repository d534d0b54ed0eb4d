package com.telrira.gulfdrivingschool.ui.language

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import dagger.Module
import dagger.Provides

/**
 * Provides dependency injections to access across activity
 */
@Module
class LanguageActivityModule {

    /**
     * Provides LanguageViewModel
     *
     * @param dataRepository    access to data functions
     * @param resProvider       access to resource
     */
    @Provides
    fun provideLanguageViewModel(
        dataRepository: DataRepository, resProvider: ResProvider
    ): LanguageViewModel {
        // Unscoped, so Dagger builds a new LanguageViewModel, and starts a new language load, on
        // every injection.
        return LanguageViewModel(dataRepository, resProvider)
    }
}
