/*
 * Builds the sign types screen's view model from the repository and the resource provider, and
 * supplies a LinearLayoutManager for the screen's list.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider

class SignTypesModule {
    /**
     * The parameter order differs from the constructor, which takes ResProvider first.
     */
    fun provideSignTypesViewModel(
        dataRepository: DataRepository,
        resProvider: ResProvider
    ): SignTypesViewModel {
        // ResProvider and DataRepository are distinct types, so passing them in the wrong order
        // here fails to compile rather than mixing them up at runtime.
        return SignTypesViewModel(resProvider, dataRepository)
    }

    /**
     * Each call returns a new vertical layout manager, because one cannot be attached to two
     * RecyclerViews.
     */
    fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
