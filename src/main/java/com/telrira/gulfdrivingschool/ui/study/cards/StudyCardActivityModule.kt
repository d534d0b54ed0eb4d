/*
 * Supplies StudyCardViewModel to dependency injection, built on the injected DataRepository, for
 * StudyCardActivity's mViewModel.
 */
package com.telrira.gulfdrivingschool.ui.study.cards

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class StudyCardActivityModule {
    @Provides
    fun provideStudyCardViewModel(dataRepository: DataRepository): StudyCardViewModel{
        return StudyCardViewModel(dataRepository)
    }

}
