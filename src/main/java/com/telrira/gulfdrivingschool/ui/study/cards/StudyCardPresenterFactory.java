/*
 * Produces a StudyCardViewModel on each get() call. get() calls provideInstance, which hands the
 * stored module and repository provider to the static Provider overload. That overload reads one
 * DataRepository and passes it to the value overload, which delegates to
 * StudyCardActivityModule.provideStudyCardViewModel.
 */
package com.telrira.gulfdrivingschool.ui.study.cards;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyCardPresenterFactory implements Factory<StudyCardViewModel> {
  private StudyCardActivityModule module;

  private Provider<DataRepository> repositoryProvider;

  public StudyCardPresenterFactory(StudyCardActivityModule module, Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyCardViewModel get() {
    return provideInstance();
  }

  public StudyCardViewModel provideInstance() {
    return provideStudyCardPresenter(module, repositoryProvider);
  }

  public static StudyCardViewModel provideStudyCardPresenter(
      StudyCardActivityModule instance, Provider<DataRepository> repositoryProvider) {
    return provideStudyCardPresenter(instance, repositoryProvider.get());
  }

  public static StudyCardViewModel provideStudyCardPresenter(
      StudyCardActivityModule instance, DataRepository repository) {
    // A null from the module method is rejected here with a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideStudyCardViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
