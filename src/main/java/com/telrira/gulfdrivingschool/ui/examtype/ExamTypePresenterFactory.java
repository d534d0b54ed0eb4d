/*
 * Dagger Factory that yields an ExamTypeHandler by handing a DataRepository to
 * ExamTypeActivityModule. get() goes through the instance providePresenter to a static overload
 * that resolves the repository provider, then to the overload that calls the module. No value is
 * stored between calls, so the module runs on every get().
 */
package com.telrira.gulfdrivingschool.ui.examtype;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamTypePresenterFactory implements Factory<ExamTypeHandler> {
  private ExamTypeActivityModule module;

  private Provider<DataRepository> dataRepository;

  public ExamTypePresenterFactory(ExamTypeActivityModule module, Provider<DataRepository> dataRepository) {
    this.module = module;
    this.dataRepository = dataRepository;
  }

  @Override
  public ExamTypeHandler get() {
    return providePresenter();
  }

  public ExamTypeHandler providePresenter() {
    return providePresenter(module, dataRepository);
  }

  public static ExamTypeHandler providePresenter(ExamTypeActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider) {
    return providePresenter(instance, dataRepositoryProvider.get());
  }

  public static ExamTypeHandler providePresenter(ExamTypeActivityModule instance,
      DataRepository dataRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideExamTypeViewModel(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
