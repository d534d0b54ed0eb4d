/*
 * Dagger Factory that builds a PremiumViewModel by giving a DataRepository to
 * PremiumActivityModule. get() runs the instance providePresenter, which passes the stored module
 * and provider to a static overload. That overload resolves the repository, and the last overload
 * calls the module. No result is kept, so every get() calls the module again.
 */
package com.telrira.gulfdrivingschool.ui.proversion;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumPresenterFactory implements Factory<PremiumViewModel> {
  private PremiumActivityModule module;

  private Provider<DataRepository> dataRepository;

  public PremiumPresenterFactory(PremiumActivityModule module, Provider<DataRepository> dataRepository) {
    this.module = module;
    this.dataRepository = dataRepository;
  }

  @Override
  public PremiumViewModel get() {
    return providePresenter();
  }

  public PremiumViewModel providePresenter() {
    return providePresenter(module, dataRepository);
  }

  public static PremiumViewModel providePresenter(PremiumActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider) {
    return providePresenter(instance, dataRepositoryProvider.get());
  }

  public static PremiumViewModel providePresenter(PremiumActivityModule instance,
      DataRepository dataRepository) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.providePremiumViewModel(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
