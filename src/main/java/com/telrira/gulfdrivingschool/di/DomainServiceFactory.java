/*
 * Supplies the BillingProvider binding from an AppBillingHelper. get() fetches the helper from the
 * held provider, passes it to AppModule.provideBillingProvider and rejects a null result. create
 * builds the factory, and proxyProvideInstance skips the provider when a helper is already at
 * hand.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.billing.AppBillingHelper;
import com.telrira.gulfdrivingschool.billing.BillingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainServiceFactory implements Factory<BillingProvider> {
  private final AppModule module;

  private final Provider<AppBillingHelper> provider;

  public DomainServiceFactory(AppModule module, Provider<AppBillingHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BillingProvider get() {
    return provideInstance(module, provider);
  }

  public static BillingProvider provideInstance(AppModule module, Provider<AppBillingHelper> provider) {
    // provider.get() runs on each call, so whether the same helper comes back each time depends on
    // the provider's scope.
    return proxyProvideInstance(module, provider.get());
  }

  public static DomainServiceFactory create(AppModule module, Provider<AppBillingHelper> provider) {
    return new DomainServiceFactory(module, provider);
  }

  public static BillingProvider proxyProvideInstance(AppModule instance, AppBillingHelper helper) {
    return Preconditions.checkNotNull(instance.provideBillingProvider(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
