package com.telrira.gulfdrivingschool.ui.study.signs.signslist

import com.telrira.gulfdrivingschool.data.repository.DataRepository

class SignsListActivityModule {
    /**
     * Each call builds a new view model bound to the given repository.
     */
    internal fun provideStudyViewModel(dataRepository: DataRepository): SignsListViewModel {
        return SignsListViewModel(dataRepository)
    }
}
