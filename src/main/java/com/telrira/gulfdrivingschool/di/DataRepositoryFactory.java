/*
 * Supplies the DataRepository binding. get() and provideInstance take an AppDataRepository from
 * the held provider and hand it to AppModule.provideDataRepository, so consumers see the interface
 * type while the module picks what is returned. proxyProvideInstance accepts the repository
 * directly.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.data.repository.AppDataRepository;
import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<AppDataRepository> provider;

  public DataRepositoryFactory(AppModule module, Provider<AppDataRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DataRepository get() {
    return provideInstance(module, provider);
  }

  public static DataRepository provideInstance(AppModule module, Provider<AppDataRepository> provider) {
    // A new lookup happens on every call, so sharing one repository depends on the provider's
    // scope.
    return proxyProvideInstance(module, provider.get());
  }

  public static DataRepositoryFactory create(AppModule module, Provider<AppDataRepository> provider) {
    return new DataRepositoryFactory(module, provider);
  }

  public static DataRepository proxyProvideInstance(AppModule instance, AppDataRepository repository) {
    // A null from the module fails here with NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.provideDataRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
