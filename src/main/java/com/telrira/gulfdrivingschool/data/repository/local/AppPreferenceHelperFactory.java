package com.telrira.gulfdrivingschool.data.repository.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppPreferenceHelper from a context, a key string and a Gson instance. Each provide()
 * call yields a new helper.
 */
public final class AppPreferenceHelperFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> keyProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AppPreferenceHelperFactory(Provider<Context> contextProvider, Provider<String> keyProvider,Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.gsonProvider = gsonProvider;
    }

    public AppPreferenceHelper provide() {
        return newInstance(contextProvider, keyProvider,gsonProvider);
    }

    /**
     * Providers are resolved at call time, in the order context, key, Gson.
     */
    public static AppPreferenceHelper newInstance(Provider<Context> contextProvider, Provider<String> keyProvider,Provider<Gson> gsonProvider) {
        return new AppPreferenceHelper(contextProvider.get(), keyProvider.get(),gsonProvider.get());
    }

    public static AppPreferenceHelperFactory create(Provider<Context> contextProvider, Provider<String> keyProvider,Provider<Gson> gsonProvider) {
        return new AppPreferenceHelperFactory(contextProvider, keyProvider,gsonProvider);
    }
}
