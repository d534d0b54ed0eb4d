/*
 * Dagger Factory that obtains a MainViewModel by passing a DataRepository to MainActivityModule.
 * get() calls the instance providePresenter, which hands the stored module and provider to a
 * static overload. That overload resolves the repository before the final overload asks the
 * module. Nothing is cached here.
 */
package com.telrira.gulfdrivingschool.ui.main;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainViewModel> {
  private MainActivityModule module;

  private Provider<DataRepository> dataRepository;

  public MainPresenterFactory(MainActivityModule module, Provider<DataRepository> dataRepository) {
    this.module = module;
    this.dataRepository = dataRepository;
  }

  @Override
  public MainViewModel get() {
    return providePresenter();
  }

  public MainViewModel providePresenter() {
    return providePresenter(module, dataRepository);
  }

  public static MainViewModel providePresenter(MainActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider) {
    return providePresenter(instance, dataRepositoryProvider.get());
  }

  public static MainViewModel providePresenter(MainActivityModule instance,
      DataRepository dataRepository) {
    // A null from provideMainViewModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainViewModel(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
