/*
 * Puts the supplied PointsListViewModel into a PointsListActivity's viewModel field, replacing any
 * previous value.
 */
package com.telrira.gulfdrivingschool.ui.study.points;

public final class PointsListActivity_MembersInjector {
  public static void injectPresenter(PointsListActivity instance,
      PointsListViewModel presenter) {
    instance.viewModel = presenter;
  }
}
