/*
 * Assigns the supplied StudyViewModel to a StudyActivity's viewModel field, replacing any earlier
 * value.
 */
package com.telrira.gulfdrivingschool.ui.study;

public final class StudyActivity_MembersInjector {
  public static void injectPresenter(StudyActivity instance, StudyViewModel presenter) {
    instance.viewModel = presenter;
  }
}
