/*
 * Dagger Factory that supplies ReviewActivity's LinearLayoutManager from ReviewActivityModule and
 * a Context. get() calls the instance method, which passes the stored module and context provider
 * to a static overload. That overload resolves the Context, and the second static overload asks
 * the module to build the manager. Nothing is cached between calls.
 */
package com.telrira.gulfdrivingschool.ui.review;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private ReviewActivityModule module;

  private Provider<Context> contextProvider;

  public ReviewLayoutManagerFactory(ReviewActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager();
  }

  public LinearLayoutManager provideLayoutManager() {
    return provideLayoutManager(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ReviewActivityModule instance,
      Provider<Context> contextProvider) {
    return provideLayoutManager(instance, contextProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(ReviewActivityModule instance,
      Context context) {
    // If the module returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
