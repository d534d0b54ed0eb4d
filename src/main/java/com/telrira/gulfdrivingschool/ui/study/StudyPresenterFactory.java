/*
 * Builds a new StudyViewModel on each get() call from a DataRepository and a ResProvider. get()
 * goes to provideInstance, which passes the stored module and providers to the static Provider
 * overload. That overload resolves both providers and calls the value overload, which asks
 * StudyModule.provideStudyViewModel for the model. A null result makes the check throw a
 * NullPointerException with the fixed message.
 */
package com.telrira.gulfdrivingschool.ui.study;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyPresenterFactory implements Factory<StudyViewModel> {
  private StudyModule module;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ResProvider> resProviderProvider;

  public StudyPresenterFactory(StudyModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> resProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resProviderProvider = resProviderProvider;
  }

  @Override
  public StudyViewModel get() {
    return provideInstance();
  }

  public StudyViewModel provideInstance() {
    return provideStudyPresenter(module, repositoryProvider, resProviderProvider);
  }

  public static StudyViewModel provideStudyPresenter(StudyModule instance,
      Provider<DataRepository> repositoryProvider,
      Provider<ResProvider> resProviderProvider) {
    // Both providers are read again on every call, so whether successive models share a repository
    // or resource provider depends on how those providers are scoped.
    return provideStudyPresenter(instance, repositoryProvider.get(), resProviderProvider.get());
  }

  public static StudyViewModel provideStudyPresenter(StudyModule instance,
      DataRepository repository, ResProvider resProvider) {
    return Preconditions.checkNotNull(instance.provideStudyViewModel(repository, resProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
