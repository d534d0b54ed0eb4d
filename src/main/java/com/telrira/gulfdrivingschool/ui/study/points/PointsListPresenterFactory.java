/*
 * Creates a PointsListViewModel each time get() is called. The chain runs get() to provideInstance
 * to the static overload taking a Provider, which reads a DataRepository once per call. The
 * overload taking the repository then calls PointsListActivityModule.providePointsViewModel.
 */
package com.telrira.gulfdrivingschool.ui.study.points;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointsListPresenterFactory implements Factory<PointsListViewModel> {
  private PointsListActivityModule module;

  private Provider<DataRepository> repositoryProvider;

  public PointsListPresenterFactory(PointsListActivityModule module, Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointsListViewModel get() {
    return provideInstance();
  }

  public PointsListViewModel provideInstance() {
    return providePointsListPresenter(module, repositoryProvider);
  }

  public static PointsListViewModel providePointsListPresenter(
      PointsListActivityModule instance,
      Provider<DataRepository> repositoryProvider) {
    return providePointsListPresenter(instance, repositoryProvider.get());
  }

  public static PointsListViewModel providePointsListPresenter(
      PointsListActivityModule instance, DataRepository repository) {
    // A null return from providePointsViewModel raises a NullPointerException with the fixed
    // message rather than being passed on to the activity.
    return Preconditions.checkNotNull(instance.providePointsViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
