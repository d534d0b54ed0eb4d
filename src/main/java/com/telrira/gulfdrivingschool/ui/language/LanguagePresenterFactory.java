/*
 * Routes a request for the language screen's view model through a chain of overloads. get() calls
 * the instance providePresenter, which forwards the stored module and both providers. A static
 * overload resolves them, and the last overload calls the module.
 */
package com.telrira.gulfdrivingschool.ui.language;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LanguageViewModel from the module's provideLanguageViewModel. The repository is
 * passed first and the resource provider second, and no result is kept between get() calls.
 */
public final class LanguagePresenterFactory implements Factory<LanguageViewModel> {
  /**
   * Module whose provideLanguageViewModel builds the result; set once in the constructor.
   */
  private LanguageActivityModule module;

  /**
   * Resolved on each call rather than once at construction.
   */
  private Provider<DataRepository> dataRepository;

  private Provider<ResProvider> resProvider;

  public LanguagePresenterFactory(LanguageActivityModule module, Provider<DataRepository> dataRepository, Provider<ResProvider> resProvider) {
    this.module = module;
    this.dataRepository = dataRepository;
    this.resProvider = resProvider;
  }

  @Override
  public LanguageViewModel get() {
    return providePresenter();
  }

  public LanguageViewModel providePresenter() {
    return providePresenter(module, dataRepository, resProvider);
  }

  public static LanguageViewModel providePresenter(LanguageActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResProvider> resProviderProvider) {
    // Both providers are called on every request, so if one throws, the module method is not
    // reached.
    return providePresenter(instance, dataRepositoryProvider.get(), resProviderProvider.get());
  }

  public static LanguageViewModel providePresenter(LanguageActivityModule instance,
      DataRepository dataRepository, ResProvider resProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideLanguageViewModel(dataRepository, resProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
