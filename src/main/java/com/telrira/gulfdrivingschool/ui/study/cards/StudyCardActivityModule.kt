package com.telrira.gulfdrivingschool.ui.study.cards

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class StudyCardActivityModule {
    @Provides
    fun provideStudyViewModel(dataRepository: DataRepository): StudyCardViewModel{
        return StudyCardViewModel(dataRepository)
    }

}
