/*
 * Dagger module that builds the exam screen's ExamViewModel from the injected DataRepository and
 * ResProvider, creating a new instance on each request.
 */
package com.telrira.gulfdrivingschool.ui.exam

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import dagger.Module
import dagger.Provides

@Module
class ExamActivityModule {
    @Provides
    fun provideExamViewModel(dataRepository: DataRepository, resProvider: ResProvider): ExamViewModel {
        return ExamViewModel(dataRepository, resProvider)
    }

}
