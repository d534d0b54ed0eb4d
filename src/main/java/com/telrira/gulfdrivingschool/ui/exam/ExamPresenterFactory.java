package com.telrira.gulfdrivingschool.ui.exam;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets the ExamViewModel from the activity module, passing it the repository and resource
 * provider.
 */
public final class ExamPresenterFactory implements Factory {
    private ExamActivityModule module;
    private Provider<DataRepository> repositoryProvider;
    private Provider<ResProvider> checkerProvider;

    public ExamPresenterFactory(ExamActivityModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> checkerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ExamViewModel provide() {
        return newInstance(module, repositoryProvider,checkerProvider);
    }

    public static ExamViewModel newInstance(
            ExamActivityModule module,
            Provider<DataRepository> repositoryProvider,
            Provider<ResProvider> checkerProvider
    ) {
        // Both providers are resolved on each call, so every provide() asks the module for a new
        // view model.
        return provideExamPresenter(module, repositoryProvider.get(),checkerProvider.get());
    }

    /**
     * The module method must not return null. A null result fails here with the message below.
     */
    public static ExamViewModel provideExamPresenter(ExamActivityModule module, DataRepository repository, ResProvider checker) {
        return Preconditions.checkNotNull(module.provideExamViewModel(
                repository,checker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
