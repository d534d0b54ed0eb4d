/*
 * Connects AppNotifier to the Notifier type. create() stores the module and provider, and get()
 * forwards to provideInstance, which resolves the provider. It then hands the result to
 * proxyProvideInstance, where AppModule.provideNotifier runs under a null check. The module's
 * method returns its argument, so the value is the provider's AppNotifier itself.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.di.notification.AppNotifier;
import com.telrira.gulfdrivingschool.di.notification.Notifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Notifier by passing an AppNotifier from the provider to AppModule.provideNotifier.
 */
public final class NotifierFactory implements Factory<Notifier> {
  private final AppModule module;

  private final Provider<AppNotifier> provider;

  public NotifierFactory(AppModule module, Provider<AppNotifier> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Notifier get() {
    // A fresh provider.get() and module call happen on every request; nothing is cached.
    return provideInstance(module, provider);
  }

  public static Notifier provideInstance(AppModule module, Provider<AppNotifier> provider) {
    // The provider is resolved first, so its failure surfaces before the module is called.
    return proxyProvideInstance(module, provider.get());
  }

  public static NotifierFactory create(AppModule module, Provider<AppNotifier> provider) {
    return new NotifierFactory(module, provider);
  }

  public static Notifier proxyProvideInstance(AppModule instance, AppNotifier notifier) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotifier(notifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
