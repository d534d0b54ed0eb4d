/*
 * Builds a StudyViewModel. The view model takes the resource provider first, the reverse of this
 * method's parameter order.
 */
package com.telrira.gulfdrivingschool.ui.study

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider

class StudyModule {
    fun provideStudyViewModel(
        dataRepository: DataRepository,
        resProvider: ResProvider
    ): StudyViewModel {
        return StudyViewModel(resProvider, dataRepository)
    }
}
