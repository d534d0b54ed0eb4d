/*
 * Supplies the review screen's presenter, built on the DataRepository, and a default
 * LinearLayoutManager that ReviewActivity turns horizontal. Neither binding is scoped, so each
 * injection gets a new instance.
 */
package com.telrira.gulfdrivingschool.ui.review

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class ReviewActivityModule() {

    @Provides
    fun provideReviewPresenter(dataRepository: DataRepository): ReviewPresenter {
        return ReviewPresenter(dataRepository)
    }

    @Provides
    fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
