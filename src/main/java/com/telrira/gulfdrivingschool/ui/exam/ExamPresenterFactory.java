/*
 * Produces an ExamViewModel in the Dagger Factory shape. The constructor keeps an
 * ExamActivityModule plus repository and resource providers. get calls provide, then newInstance,
 * which reads both providers. provideExamPresenter hands the results to the module's
 * provideExamViewModel. The module method controls whether each call yields a new view model.
 */
package com.telrira.gulfdrivingschool.ui.exam;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamPresenterFactory implements Factory {
    private ExamActivityModule module;
    private Provider<DataRepository> repositoryProvider;
    private Provider<ResProvider> resProviderProvider;

    public ExamPresenterFactory(ExamActivityModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> resProviderProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.resProviderProvider = resProviderProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ExamViewModel provide() {
        return newInstance(module, repositoryProvider,resProviderProvider);
    }

    public static ExamViewModel newInstance(
            ExamActivityModule module,
            Provider<DataRepository> repositoryProvider,
            Provider<ResProvider> resProviderProvider
    ) {
        // The repository and resource providers are queried on every call, just before the module
        // method runs.
        return provideExamPresenter(module, repositoryProvider.get(),resProviderProvider.get());
    }

    public static ExamViewModel provideExamPresenter(ExamActivityModule module, DataRepository repository, ResProvider resProvider) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideExamViewModel(
                repository,resProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
