/*
 * Static setter that stores a given ExamTypeHandler in ExamTypeActivity's examTypeViewModel field.
 */
package com.telrira.gulfdrivingschool.ui.examtype;

public final class ExamTypeInjector {
  public static void injectPresenter(ExamTypeActivity instance, ExamTypeHandler examTypeViewModel) {
    instance.examTypeViewModel = examTypeViewModel;
  }
}
