package com.telrira.gulfdrivingschool.ui.examtype

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class ExamTypeActivityModule{

    /**
     * Creates a new ExamTypeViewModel on each injection, built from the injected DataRepository.
     */
    @Provides
    internal fun provideExamTypeViewModel(dataRepository: DataRepository): ExamTypeViewModel {
        return ExamTypeViewModel(dataRepository);
    }

}
