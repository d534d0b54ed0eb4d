/*
 * Dagger Factory that obtains a SplashViewModel by giving a DataRepository to SplashModule. get()
 * calls the instance providePresenter, which hands the stored module and provider to a static
 * overload. That overload resolves the repository before the final overload calls the module. No
 * result is cached.
 */
package com.telrira.gulfdrivingschool.ui.splash;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashViewModel> {
  private SplashModule module;

  private Provider<DataRepository> dataRepository;

  public SplashPresenterFactory(SplashModule module, Provider<DataRepository> dataRepository) {
    this.module = module;
    this.dataRepository = dataRepository;
  }

  @Override
  public SplashViewModel get() {
    return providePresenter();
  }

  public SplashViewModel providePresenter() {
    return providePresenter(module, dataRepository);
  }

  public static SplashViewModel providePresenter(SplashModule instance,
      Provider<DataRepository> dataRepositoryProvider) {
    return providePresenter(instance, dataRepositoryProvider.get());
  }

  public static SplashViewModel providePresenter(SplashModule instance,
      DataRepository dataRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
