package com.telrira.gulfdrivingschool.ui.main

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
internal class MainActivityModule {

    /**
     * Dagger binds by return type, so this supplies MainViewModel whatever its name.
     */
    @Provides
    internal fun provideCallConfirmViewModel(dataRepository: DataRepository) = MainViewModel(dataRepository)
}
