package com.telrira.gulfdrivingschool.ui.examtype

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class ExamTypeActivityModule{

    /**
     * Creates a new ExamTypeHandler on each injection, built from the injected DataRepository.
     */
    @Provides
    fun provideExamTypeViewModel(dataRepository: DataRepository): ExamTypeHandler {
        return ExamTypeHandler(dataRepository);
    }

}
