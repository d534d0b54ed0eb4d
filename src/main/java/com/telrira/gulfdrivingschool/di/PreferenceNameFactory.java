/*
 * get() forwards to provideInstance, which forwards to proxyProvideInstance, which calls the
 * module method and checks the result for null. The module captured by create() or the constructor
 * is the only state.
 */
package com.telrira.gulfdrivingschool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String, the value of AppModule.providePreferenceName; it takes no other dependencies.
 */
public final class PreferenceNameFactory implements Factory<String> {
  private final AppModule module;

  public PreferenceNameFactory(AppModule module) {
    // A null module is not rejected here; it fails with NullPointerException on the first get().
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideInstance(module);
  }

  public static PreferenceNameFactory create(AppModule module) {
    return new PreferenceNameFactory(module);
  }

  public static String proxyProvideInstance(AppModule instance) {
    // A null value throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providePreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
