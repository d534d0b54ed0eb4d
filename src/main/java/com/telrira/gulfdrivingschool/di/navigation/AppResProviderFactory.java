/*
 * Dagger factory for AppResProvider. get() goes through provide() to the static newInstance, which
 * reads the Context provider at that moment. Nothing is cached, so each get() yields a new
 * AppResProvider.
 */
package com.telrira.gulfdrivingschool.di.navigation;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an AppResProvider from the context on every provide() call. create() only stores the
 * provider.
 */
public final class AppResProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AppResProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public AppResProvider provide() {
        return newInstance(contextProvider);
    }

    public static AppResProvider newInstance(Provider<Context> contextProvider) {
        // The Context is fetched here at call time, not when the factory is built.
        return new AppResProvider(contextProvider.get());
    }

    public static AppResProviderFactory create(Provider<Context> contextProvider) {
        return new AppResProviderFactory(contextProvider);
    }
}
