/*
 * Dagger module that provides MainActivity's MainViewModel, built from the injected
 * DataRepository.
 */
package com.telrira.gulfdrivingschool.ui.main

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    fun provideMainViewModel(dataRepository: DataRepository) = MainViewModel(dataRepository)
}
