/*
 * Static setters that put a ReviewPresenter into ReviewActivity's mReviewVM field and a
 * LinearLayoutManager into its mLayoutManager field.
 */
package com.telrira.gulfdrivingschool.ui.review;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ReviewInjector {
  public static void injectPresenter(ReviewActivity instance, ReviewPresenter reviewPresenter) {
    instance.mReviewVM = reviewPresenter;
  }

  public static void injectLayoutManager(ReviewActivity instance,
      LinearLayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }
}
