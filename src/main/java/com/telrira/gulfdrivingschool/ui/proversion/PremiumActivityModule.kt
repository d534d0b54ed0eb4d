/*
 * A Dagger module that builds the PremiumViewModel from the DataRepository in the injection graph.
 */
package com.telrira.gulfdrivingschool.ui.proversion

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module()
class PremiumActivityModule {


    /**
     * The method has no scope annotation, so Dagger creates a new view model for each injection
     * request.
     */
    @Provides
    fun providePremiumViewModel(dataRepository: DataRepository): PremiumViewModel {
        return PremiumViewModel(dataRepository)
    }
}
