/*
 * Builds AppBillingHelper objects from a Context and a DataRepository through the Dagger Factory
 * shape. create wraps the two providers, and get delegates to provide. provide then calls the
 * static newInstance, which asks each provider for a value on every call. So every get or provide
 * call constructs a separate AppBillingHelper rather than reusing one.
 */
package com.telrira.gulfdrivingschool.billing;

import android.content.Context;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryModuleFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<DataRepository> repositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RepositoryModuleFactory(
            Provider<Context> contextProvider,
            Provider<DataRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public AppBillingHelper provide() {
        return newInstance(contextProvider, repositoryProvider);
    }

    public static AppBillingHelper newInstance(
            Provider<Context> contextProvider,
            Provider<DataRepository> repositoryProvider) {
        // Both providers are read here at call time, not when the factory is created, so whatever
        // each provider returns at this moment is what the helper receives.
        return new AppBillingHelper(contextProvider.get(), repositoryProvider.get());
    }

    public static RepositoryModuleFactory create(
            Provider<Context> contextProvider,
            Provider<DataRepository> repositoryProvider) {
        return new RepositoryModuleFactory(contextProvider, repositoryProvider);
    }
}
