/*
 * Dagger Factory that produces a ReviewPresenter by passing a DataRepository to
 * ReviewActivityModule. get() calls the instance providePresenter, which forwards the stored
 * module and provider to a static overload. That overload resolves the repository, and the last
 * overload calls the module. No value is stored, so each get() asks the module anew.
 */
package com.telrira.gulfdrivingschool.ui.review;

import com.telrira.gulfdrivingschool.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewPresenterFactory implements Factory<ReviewPresenter> {
  private ReviewActivityModule module;

  private Provider<DataRepository> dataRepository;

  public ReviewPresenterFactory(ReviewActivityModule module, Provider<DataRepository> dataRepository) {
    this.module = module;
    this.dataRepository = dataRepository;
  }

  @Override
  public ReviewPresenter get() {
    return providePresenter();
  }

  public ReviewPresenter providePresenter() {
    return providePresenter(module, dataRepository);
  }

  public static ReviewPresenter providePresenter(ReviewActivityModule instance,
      Provider<DataRepository> dataRepositoryProvider) {
    return providePresenter(instance, dataRepositoryProvider.get());
  }

  public static ReviewPresenter providePresenter(ReviewActivityModule instance,
      DataRepository dataRepository) {
    // A null from provideReviewPresenter makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideReviewPresenter(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
