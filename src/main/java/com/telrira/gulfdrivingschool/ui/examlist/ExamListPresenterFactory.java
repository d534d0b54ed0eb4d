/*
 * Dagger Factory that builds the exam list's ExamListViewModel from a DataRepository and a
 * ResProvider through ExamListActivityModule. get() calls the instance providePresenter, which
 * passes the stored module and both providers to a static overload. That overload resolves the
 * providers, and the final overload asks the module for the view model. No result is kept, so each
 * get() produces whatever the module returns on that call.
 */
package com.telrira.gulfdrivingschool.ui.examlist;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamListPresenterFactory implements Factory<ExamListViewModel> {
  private ExamListActivityModule module;

  private Provider<DataRepository> dataRepository;

  private Provider<ResProvider> resProvider;

  public ExamListPresenterFactory(ExamListActivityModule module, Provider<DataRepository> dataRepository, Provider<ResProvider> resProvider) {
    this.module = module;
    this.dataRepository = dataRepository;
    this.resProvider = resProvider;
  }

  @Override
  public ExamListViewModel get() {
    return providePresenter();
  }

  public ExamListViewModel providePresenter() {
    return providePresenter(module, dataRepository, resProvider);
  }

  public static ExamListViewModel providePresenter(ExamListActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider, Provider<ResProvider> resProviderProvider) {
    // The repository provider is resolved before the resource provider; if either throws, the
    // module is never called.
    return providePresenter(instance, dataRepositoryProvider.get(), resProviderProvider.get());
  }

  public static ExamListViewModel providePresenter(
      ExamListActivityModule instance, DataRepository dataRepository, ResProvider resProvider) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideExamListViewModel(dataRepository, resProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
