/*
 * Supplies AppPreferenceHelper to the DI graph. create() stores three providers, and get()
 * forwards to provide(). provide() hands them to the static newInstance(), which resolves them and
 * calls the constructor. Nothing is cached here, so how often a Context, file name or Gson is
 * created depends on the providers themselves.
 */
package com.telrira.gulfdrivingschool.data.repository.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppPreferenceHelper from a context, a preference file name and a Gson instance. Each
 * provide() call yields a new helper.
 */
public final class AppPreferenceHelperFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefFileNameProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores the providers only; none is asked for a value until provide() runs.
     */
    public AppPreferenceHelperFactory(Provider<Context> contextProvider, Provider<String> prefFileNameProvider,Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.prefFileNameProvider = prefFileNameProvider;
        this.gsonProvider = gsonProvider;
    }

    public AppPreferenceHelper provide() {
        return newInstance(contextProvider, prefFileNameProvider,gsonProvider);
    }

    /**
     * Providers are resolved at call time, in the order context, file name, Gson.
     */
    public static AppPreferenceHelper newInstance(Provider<Context> contextProvider, Provider<String> prefFileNameProvider,Provider<Gson> gsonProvider) {
        return new AppPreferenceHelper(contextProvider.get(), prefFileNameProvider.get(),gsonProvider.get());
    }

    public static AppPreferenceHelperFactory create(Provider<Context> contextProvider, Provider<String> prefFileNameProvider,Provider<Gson> gsonProvider) {
        return new AppPreferenceHelperFactory(contextProvider, prefFileNameProvider,gsonProvider);
    }
}
