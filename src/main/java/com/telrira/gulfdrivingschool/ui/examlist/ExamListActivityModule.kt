/*
 * Dagger module for the exam list screen that supplies its view model and a LinearLayoutManager
 * built from the injected Context. Neither provider is scoped, so each injection gets a new
 * object.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import dagger.Module
import dagger.Provides

@Module
class ExamListActivityModule {
    @Provides
    fun provideExamListViewModel(dataRepository: DataRepository, resProvider: ResProvider): ExamListViewModel {
        return ExamListViewModel(dataRepository, resProvider)
    }

    @Provides
    fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
