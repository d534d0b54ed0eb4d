/*
 * Supplies a CacheRepository to the Dagger graph. get() and provideInstance pull an
 * AppPreferenceHelper from the held provider and pass it to AppModule.provideCacheRepository.
 * proxyProvideInstance takes a helper directly and rejects a null result. create is the static way
 * to build the factory from the module and provider.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.data.repository.local.AppPreferenceHelper;
import com.telrira.gulfdrivingschool.data.repository.local.CacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<CacheRepository> {
  private final AppModule module;

  private final Provider<AppPreferenceHelper> provider;

  public CacheFactory(AppModule module, Provider<AppPreferenceHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheRepository get() {
    return provideInstance(module, provider);
  }

  public static CacheRepository provideInstance(AppModule module, Provider<AppPreferenceHelper> provider) {
    // The helper is requested on every call, so the same instance is reused only if the provider
    // itself is scoped.
    return proxyProvideInstance(module, provider.get());
  }

  public static CacheFactory create(AppModule module,
      Provider<AppPreferenceHelper> provider) {
    return new CacheFactory(module, provider);
  }

  public static CacheRepository proxyProvideInstance(AppModule instance, AppPreferenceHelper helper) {
    return Preconditions.checkNotNull(instance.provideCacheRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
