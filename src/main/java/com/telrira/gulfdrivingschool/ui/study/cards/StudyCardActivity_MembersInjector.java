/*
 * Stores the supplied StudyCardViewModel in a StudyCardActivity's mViewModel field, overwriting
 * whatever it held.
 */
package com.telrira.gulfdrivingschool.ui.study.cards;

public final class StudyCardActivity_MembersInjector {
  public static void injectPresenter(StudyCardActivity instance,
      StudyCardViewModel presenter) {
    instance.mViewModel = presenter;
  }
}
