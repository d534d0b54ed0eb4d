/*
 * Supplies Gson from AppModule.provideGson, which takes no inputs, so the factory holds only the
 * module. Every get() calls the module again, and checkNotNull rejects a null result with
 * NullPointerException.
 */
package com.telrira.gulfdrivingschool.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppModule module) {
    return proxyProvideInstance(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideInstance(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
