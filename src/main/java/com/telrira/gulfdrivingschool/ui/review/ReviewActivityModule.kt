package com.telrira.gulfdrivingschool.ui.review

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class ReviewActivityModule() {

    @Provides
    fun provideReviewPresenter(dataManager: DataRepository): ReviewPresenter {
        return ReviewPresenter(dataManager)
    }

    @Provides
    fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
