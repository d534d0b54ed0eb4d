/*
 * Supplies a LinearLayoutManager for the sign types screen each time get() is called. get() calls
 * provideInstance, which passes the module and context provider to the static Provider overload.
 * That overload reads a Context and passes it to the value overload, which calls
 * SignTypesModule.provideLinearLayoutManager.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignTypesLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private SignTypesModule module;

  private Provider<Context> contextProvider;

  public SignTypesLayoutManagerFactory(SignTypesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance();
  }

  public LinearLayoutManager provideInstance() {
    return provideLayoutManager(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(SignTypesModule instance,
      Provider<Context> contextProvider) {
    // A Context is read from its provider for every layout manager built.
    return provideLayoutManager(instance, contextProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(SignTypesModule instance,
      Context context) {
    // A null layout manager from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
