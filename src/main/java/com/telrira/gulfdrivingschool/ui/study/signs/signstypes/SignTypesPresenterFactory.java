/*
 * Creates a SignTypesViewModel on each get() call from a DataRepository and a ResProvider. get()
 * goes through provideInstance to the static overload taking providers, which resolves both and
 * calls the overload taking values. That overload asks SignTypesModule.provideSignTypesViewModel
 * for the model.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignTypesPresenterFactory implements Factory<SignTypesViewModel> {
  private SignTypesModule module;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ResProvider> resProviderProvider;

  public SignTypesPresenterFactory(SignTypesModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> resProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resProviderProvider = resProviderProvider;
  }

  @Override
  public SignTypesViewModel get() {
    return provideInstance();
  }

  public SignTypesViewModel provideInstance() {
    return provideSignTypesPresenter(module, repositoryProvider, resProviderProvider);
  }

  public static SignTypesViewModel provideSignTypesPresenter(
      SignTypesModule instance, Provider<DataRepository> repositoryProvider,
      Provider<ResProvider> resProviderProvider) {
    // The repository is resolved before the resource provider, and both are read anew on every
    // call.
    return provideSignTypesPresenter(instance, repositoryProvider.get(), resProviderProvider.get());
  }

  public static SignTypesViewModel provideSignTypesPresenter(
      SignTypesModule instance, DataRepository repository, ResProvider resProvider) {
    // A null model from the module is rejected with a NullPointerException carrying the fixed
    // message, so the activity never receives null.
    return Preconditions.checkNotNull(instance.provideSignTypesViewModel(repository, resProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
