/*
 * Connects AppResProvider to the ResProvider type. create() stores the module and provider, and
 * get() goes through provideInstance, which resolves the provider. proxyProvideInstance then calls
 * AppModule.provideResProvider and rejects a null result. Since that module method returns its
 * argument, the ResProvider handed out is the provider's AppResProvider.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.di.navigation.AppResProvider;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResProvider by passing an AppResProvider from the provider to
 * AppModule.provideResProvider.
 */
public final class ResProviderFactory implements Factory<ResProvider> {
  private final AppModule module;

  private final Provider<AppResProvider> provider;

  public ResProviderFactory(AppModule module, Provider<AppResProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ResProvider get() {
    // Every get() repeats the provider lookup and the module call; no instance is kept here.
    return provideInstance(module, provider);
  }

  public static ResProvider provideInstance(AppModule module, Provider<AppResProvider> provider) {
    // Resolving the provider comes first, so an error from it surfaces before the module is
    // called.
    return proxyProvideInstance(module, provider.get());
  }

  public static ResProviderFactory create(AppModule module, Provider<AppResProvider> provider) {
    return new ResProviderFactory(module, provider);
  }

  public static ResProvider proxyProvideInstance(AppModule instance, AppResProvider resProvider) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResProvider(resProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
