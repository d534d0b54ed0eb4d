/*
 * Dagger Factory that supplies a LinearLayoutManager by asking ExamListActivityModule to build one
 * from a Context. get() delegates to the instance providePresenter-style method, which hands the
 * stored module and context provider to a static overload. That overload resolves the Context, and
 * the last overload calls the module. Nothing is cached, so every get() asks the module again.
 */
package com.telrira.gulfdrivingschool.ui.examlist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExamListLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private ExamListActivityModule module;

  private Provider<Context> contextProvider;

  public ExamListLayoutManagerFactory(ExamListActivityModule module, Provider<Context> contextProvider) {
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

  public static LinearLayoutManager provideLayoutManager(ExamListActivityModule instance,
      Provider<Context> contextProvider) {
    return provideLayoutManager(instance, contextProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(ExamListActivityModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than returning null to the caller.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
