/*
 * Connects FirestoreDataSource to the DbRepository type. get() forwards to provideInstance, which
 * resolves the provider and passes the data source to proxyProvideInstance. There the module
 * method runs under a null check. create() only stores the module and provider; nothing is
 * resolved until get().
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.data.firestore.DbRepository;
import com.telrira.gulfdrivingschool.data.firestore.FirestoreDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DbRepository from AppModule.provideDbRepository, built over a FirestoreDataSource taken
 * from the provider.
 */
public final class DbRepositoryFactory implements Factory<DbRepository> {
  private final AppModule module;

  /**
   * Asked once per get(), so whether the data source is shared depends on this provider.
   */
  private final Provider<FirestoreDataSource> provider;

  public DbRepositoryFactory(AppModule module, Provider<FirestoreDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DbRepository get() {
    // get() delegates to the static path, so both routes share one null check.
    return provideInstance(module, provider);
  }

  public static DbRepository provideInstance(AppModule module, Provider<FirestoreDataSource> provider) {
    // provider.get() runs before the module call, so a failure there never reaches
    // provideDbRepository.
    return proxyProvideInstance(module, provider.get());
  }

  public static DbRepositoryFactory create(AppModule module,
      Provider<FirestoreDataSource> provider) {
    return new DbRepositoryFactory(module, provider);
  }

  public static DbRepository proxyProvideInstance(AppModule instance, FirestoreDataSource dataSource) {
    // A null DbRepository throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideDbRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
