/*
 * Builds a SplashViewModel around the given data repository, with no other setup.
 */
package com.telrira.gulfdrivingschool.ui.splash

import com.telrira.gulfdrivingschool.data.repository.DataRepository

class SplashModule {
    fun provideSplashViewModel(dataRepository: DataRepository): SplashViewModel {
        return SplashViewModel(dataRepository)
    }
}
