package com.telrira.gulfdrivingschool.ui.study.signs.signstypes;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the sign types view model from the repository and the ResProvider.
 */
public final class SignTypesPresenterFactory implements Factory<SignTypesViewModel> {
  private SignTypesModule module;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ResProvider> progressTrackerProvider;

  public SignTypesPresenterFactory(SignTypesModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> progressTrackerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.progressTrackerProvider = progressTrackerProvider;
  }

  @Override
  public SignTypesViewModel get() {
    return provideInstance();
  }

  public SignTypesViewModel provideInstance() {
    return provideSignTypesPresenter(module, repositoryProvider, progressTrackerProvider);
  }

  public static SignTypesViewModel provideSignTypesPresenter(
      SignTypesModule instance, Provider<DataRepository> repositoryProvider,
      Provider<ResProvider> progressTrackerProvider) {
    // Both providers are resolved on every call, in this order, before the module is asked.
    return provideSignTypesPresenter(instance, repositoryProvider.get(), progressTrackerProvider.get());
  }

  public static SignTypesViewModel provideSignTypesPresenter(
      SignTypesModule instance, DataRepository repository, ResProvider progressTracker) {
    // Throws NullPointerException with this message on a null result, so the activity always
    // receives a view model.
    return Preconditions.checkNotNull(instance.provideStudyViewModel(repository, progressTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
