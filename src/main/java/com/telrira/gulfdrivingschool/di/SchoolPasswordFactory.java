/*
 * get() reaches AppModule.provideSchoolPassword through provideInstance and proxyProvideInstance,
 * with a null check on the way back. The module passed to create() or the constructor is the only
 * state, and nothing is cached between calls.
 */
package com.telrira.gulfdrivingschool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String, the value of AppModule.provideSchoolPassword; no other dependency is needed.
 */
public final class SchoolPasswordFactory implements Factory<String> {
  private final AppModule module;

  public SchoolPasswordFactory(AppModule module) {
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

  public static SchoolPasswordFactory create(AppModule module) {
    return new SchoolPasswordFactory(module);
  }

  public static String proxyProvideInstance(AppModule instance) {
    // A null value throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSchoolPassword(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
