/*
 * Produces a CountryViewModel in the Dagger Factory shape. The constructor stores a
 * CountryActivityModule plus repository and resource providers. get calls provide, which calls
 * newInstance, and newInstance reads both providers. provideCountryPresenter then passes the
 * resulting values to the module's provideCountryViewModel. The module method decides whether a
 * fresh view model is built each time.
 */
package com.telrira.gulfdrivingschool.ui.country;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountryPresenterFactory implements Factory {
    private CountryActivityModule module;
    private Provider<DataRepository> repositoryProvider;
    private Provider<ResProvider> resProviderProvider;

    public CountryPresenterFactory(CountryActivityModule module, Provider<DataRepository> repositoryProvider, Provider<ResProvider> resProviderProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.resProviderProvider = resProviderProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CountryViewModel provide() {
        return newInstance(module, repositoryProvider, resProviderProvider);
    }

    public static CountryViewModel newInstance(
            CountryActivityModule module,
            Provider<DataRepository> repositoryProvider,
            Provider<ResProvider> resProviderProvider
    ) {
        // Both providers are resolved here, on every call, before the module is asked for the view
        // model.
        return provideCountryPresenter(module, repositoryProvider.get(), resProviderProvider.get());
    }

    public static CountryViewModel provideCountryPresenter(CountryActivityModule module, DataRepository repository, ResProvider resProvider) {
        // A null from the module method is not passed on: checkNotNull throws a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCountryViewModel(
                repository,
                resProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
