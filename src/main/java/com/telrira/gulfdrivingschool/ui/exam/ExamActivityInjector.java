/*
 * Assigns the given ExamViewModel to the activity's examViewModel field.
 */
package com.telrira.gulfdrivingschool.ui.exam;

public final class ExamActivityInjector {
    public static void injectPresenter(ExamActivity examActivity, ExamViewModel presenter){
        examActivity.examViewModel = presenter;
    }
}
