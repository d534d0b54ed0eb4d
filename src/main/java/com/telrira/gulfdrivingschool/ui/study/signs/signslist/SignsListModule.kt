/*
 * Supplies SignsListViewModel instances for injection, passing the repository it receives straight
 * to the constructor.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist

import com.telrira.gulfdrivingschool.data.repository.DataRepository

class SignsListModule {
    /**
     * Each call builds a new view model bound to the given repository.
     */
    fun provideSignsListViewModel(dataRepository: DataRepository): SignsListViewModel {
        return SignsListViewModel(dataRepository)
    }
}
