package com.telrira.gulfdrivingschool.ui.examlist;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ExamListViewModel through the module and keeps nothing between calls, so every get()
 * asks the module again.
 */
public final class ExamListPresenterFactory implements Factory<ExamListViewModel> {
  private ExamListActivityModule module;

  private Provider<DataRepository> dataManager;

  private Provider<ResProvider> settingsStore;

  public ExamListPresenterFactory(ExamListActivityModule module, Provider<DataRepository> dataManager, Provider<ResProvider> settingsStore) {
    this.module = module;
    this.dataManager = dataManager;
    this.settingsStore = settingsStore;
  }

  @Override
  public ExamListViewModel get() {
    return providePresenter();
  }

  public ExamListViewModel providePresenter() {
    return providePresenter(module, dataManager, settingsStore);
  }

  /**
   * Each call reads both providers once, the repository first and then the resource provider,
   * matching the module method's parameter order.
   */
  public static ExamListViewModel providePresenter(ExamListActivityModule instance,
      Provider<DataRepository> dataManagerProvider, Provider<ResProvider> settingsStoreProvider) {
    return providePresenter(instance, dataManagerProvider.get(), settingsStoreProvider.get());
  }

  public static ExamListViewModel providePresenter(
      ExamListActivityModule instance, DataRepository dataManager, ResProvider settingsStore) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.provideExamListViewModel(dataManager, settingsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
