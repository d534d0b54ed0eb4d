/*
 * Static setters that write a ready LinearLayoutManager and ExamListViewModel straight into
 * ExamListActivity's fields, with no null checks.
 */
package com.telrira.gulfdrivingschool.ui.examlist;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ExamListInjector {
  public static void injectLayoutManager(ExamListActivity instance, LinearLayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }

  /**
   * Fills the activity's examViewModel field.
   */
  public static void injectPresenter(ExamListActivity instance, ExamListViewModel examViewModel) {
    instance.examViewModel = examViewModel;
  }
}
