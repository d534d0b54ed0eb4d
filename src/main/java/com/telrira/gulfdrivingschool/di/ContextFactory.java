/*
 * Supplies the Android Context for the graph. It gets the SchoolApp from the held provider and
 * passes it to AppModule.provideContext. Each get() runs that path again, and proxyProvideInstance
 * accepts the app directly.
 */
package com.telrira.gulfdrivingschool.di;

import android.content.Context;

import com.telrira.gulfdrivingschool.SchoolApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<SchoolApp> provider;

  public ContextFactory(AppModule module, Provider<SchoolApp> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Context get() {
    return provideInstance(module, provider);
  }

  public static Context provideInstance(AppModule module, Provider<SchoolApp> provider) {
    return proxyProvideInstance(module, provider.get());
  }

  public static ContextFactory create(AppModule module, Provider<SchoolApp> provider) {
    return new ContextFactory(module, provider);
  }

  public static Context proxyProvideInstance(AppModule instance, SchoolApp app) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injection sites never receive a null Context.
    return Preconditions.checkNotNull(instance.provideContext(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
