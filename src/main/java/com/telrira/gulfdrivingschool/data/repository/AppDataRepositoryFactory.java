/*
 * Supplies AppDataRepository to the DI graph in three steps. create() captures the providers, and
 * get() or provide() forwards them to the static newInstance(). newInstance() then resolves each
 * provider right before calling the constructor. Because providers rather than values are passed
 * around, their own scoping decides whether the context, store, database repository and password
 * are shared between repositories.
 */
package com.telrira.gulfdrivingschool.data.repository;

import android.content.Context;

import com.telrira.gulfdrivingschool.data.firestore.DbRepository;
import com.telrira.gulfdrivingschool.data.repository.local.CacheRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppDataRepository from four providers. Each provide() call asks every provider again
 * and returns a new repository, so no instance is kept here.
 */
public final class AppDataRepositoryFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<CacheRepository> localStoreProvider;
    private final Provider<DbRepository> dbRepositoryProvider;
    /**
     * The password string comes from whichever String provider is wired in; this factory never
     * inspects its value.
     */
    private final Provider<String> passwordProvider;

    @Override
    public Object get() {
        // Raw Factory: get() returns Object, so the caller has to cast it to AppDataRepository.
        return provide();
    }

    public AppDataRepositoryFactory(
            Provider<Context> contextProvider,
            Provider<CacheRepository> localStoreProvider,
            Provider<DbRepository> dbRepositoryProvider,
            Provider<String> passwordProvider) {
        this.contextProvider = contextProvider;
        this.localStoreProvider = localStoreProvider;
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.passwordProvider = passwordProvider;
    }

    public AppDataRepository provide() {
        // Passes the providers on unresolved, so any exception from a provider's get() surfaces
        // here on each call.
        return newInstance(contextProvider, localStoreProvider,dbRepositoryProvider, passwordProvider);
    }

    public static AppDataRepository newInstance(
            Provider<Context> contextProvider,
            Provider<CacheRepository> localStoreProvider,
            Provider<DbRepository> dbRepositoryProvider,
            Provider<String> passwordProvider) {
        // Arguments follow the constructor order: context, local store, database repository,
        // password.
        return new AppDataRepository(
                contextProvider.get(),
                localStoreProvider.get(),
                dbRepositoryProvider.get(),
                passwordProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() or provide() runs.
     */
    public static AppDataRepositoryFactory create(
            Provider<Context> contextProvider,
            Provider<CacheRepository> localStoreProvider,
            Provider<DbRepository> dbRepositoryProvider,
            Provider<String> passwordProvider) {
        return new AppDataRepositoryFactory(contextProvider, localStoreProvider,dbRepositoryProvider, passwordProvider);
    }
}
