/*
 * Assigns the supplied SignsListViewModel to a SignsListActivity's viewModel field, replacing any
 * value it already held.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist;

public final class SignsListActivity_MembersInjector {
  public static void injectPresenter(SignsListActivity instance,
      SignsListViewModel presenter) {
    instance.viewModel = presenter;
  }
}
