/*
 * A Dagger module that builds a PointsListViewModel from the injected DataRepository for the
 * points list.
 */
package com.telrira.gulfdrivingschool.ui.study.points

import com.telrira.gulfdrivingschool.data.repository.DataRepository
import dagger.Module
import dagger.Provides

@Module
class PointsListActivityModule {
  @Provides
  fun providePointsViewModel(dataRepository: DataRepository): PointsListViewModel {
    return PointsListViewModel(dataRepository)
  }
}
