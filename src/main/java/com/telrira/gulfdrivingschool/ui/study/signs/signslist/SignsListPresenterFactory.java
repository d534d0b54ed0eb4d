/*
 * Supplies a SignsListViewModel on each get() call. get() delegates to provideInstance, which
 * passes the module and repository provider to the static Provider overload. That overload fetches
 * one DataRepository per call and hands it to the value overload, which asks SignsListModule for
 * the model.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignsListPresenterFactory implements Factory<SignsListViewModel> {
  private SignsListModule module;

  private Provider<DataRepository> repositoryProvider;

  public SignsListPresenterFactory(SignsListModule module, Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignsListViewModel get() {
    return provideInstance();
  }

  public SignsListViewModel provideInstance() {
    return provideSignsListPresenter(module, repositoryProvider);
  }

  public static SignsListViewModel provideSignsListPresenter(
      SignsListModule instance, Provider<DataRepository> repositoryProvider) {
    return provideSignsListPresenter(instance, repositoryProvider.get());
  }

  public static SignsListViewModel provideSignsListPresenter(
      SignsListModule instance, DataRepository repository) {
    // The null check turns a null model from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideSignsListViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
