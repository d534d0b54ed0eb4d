package com.telrira.gulfdrivingschool.ui.study;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the module for a new view model with freshly resolved dependencies. Whether it
 * is shared depends on the module.
 */
public final class StudyPresenterFactory implements Factory<StudyViewModel> {
  private StudyModule module;

  private Provider<DataRepository> repositoryProvider;

  private Provider<ResProvider> progressTrackerProvider;

  public StudyPresenterFactory(StudyModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> progressTrackerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.progressTrackerProvider = progressTrackerProvider;
  }

  @Override
  public StudyViewModel get() {
    return provideInstance();
  }

  public StudyViewModel provideInstance() {
    return provideStudyPresenter(module, repositoryProvider, progressTrackerProvider);
  }

  /**
   * Resolves both providers first, then hands the instances to the overload below.
   */
  public static StudyViewModel provideStudyPresenter(StudyModule instance,
      Provider<DataRepository> repositoryProvider,
      Provider<ResProvider> progressTrackerProvider) {
    return provideStudyPresenter(instance, repositoryProvider.get(), progressTrackerProvider.get());
  }

  public static StudyViewModel provideStudyPresenter(StudyModule instance,
      DataRepository repository, ResProvider progressTracker) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideStudyViewModel(repository, progressTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
