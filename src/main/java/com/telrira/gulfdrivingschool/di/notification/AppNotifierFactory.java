/*
 * Creates AppNotifier instances in the Dagger Factory shape. create stores a Context provider, get
 * and provide delegate to newInstance, and newInstance reads the provider and calls AppNotifier's
 * package-private constructor. Each call returns a new notifier.
 */
package com.telrira.gulfdrivingschool.di.notification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppNotifierFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AppNotifierFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public AppNotifier provide() {
        return newInstance(contextProvider);
    }

    public static AppNotifier newInstance(Provider<Context> contextProvider) {
        return new AppNotifier(contextProvider.get());
    }

    public static AppNotifierFactory create(Provider<Context> contextProvider) {
        return new AppNotifierFactory(contextProvider);
    }
}
