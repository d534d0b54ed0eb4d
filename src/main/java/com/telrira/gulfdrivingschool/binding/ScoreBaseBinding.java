/*
 * Declares the view fields and the presenter variable of the exam-result layout. The constructor
 * fills the fields once from a subclass that maps the views. Subclasses implement setPresenter,
 * and getPresenter returns whatever was last stored in mPresenter.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.examresult.ExamResultActionsListener;

/**
 * Base for the exam-result dialog. It exposes the score views, which the dialog fills itself, and
 * the two buttons whose clicks ScoreBinding forwards to the presenter.
 */
public abstract class ScoreBaseBinding extends ViewDataBinding {

  // views
  public final AppCompatTextView correctView;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final TextView scoreView;
  public final TextView titleView;
  public final AppCompatTextView unansweredView;
  public final AppCompatTextView wrongView;
  // variables
  protected ExamResultActionsListener mPresenter;

  /**
   * ScoreBinding passes localFieldCount 0, since no observable field is watched.
   */
  protected ScoreBaseBinding(Object bindingComponent, View root, int localFieldCount, 
      AppCompatTextView correctView, AppCompatButton primaryButton, 
      AppCompatButton secondaryButton, TextView scoreView, TextView titleView, 
      AppCompatTextView unansweredView, AppCompatTextView wrongView) {
    // localFieldCount sizes the base class's table of watched observables.
    super(bindingComponent, root, localFieldCount);
    this.correctView = correctView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scoreView = scoreView;
    this.titleView = titleView;
    this.unansweredView = unansweredView;
    this.wrongView = wrongView;
  }

  /**
   * getPresenter reads only mPresenter, so an implementation that stores the value anywhere else
   * leaves getPresenter returning null.
   */
  public abstract void setPresenter(ExamResultActionsListener presenter);

  /**
   * With setPresenter this makes `presenter` a property in Kotlin.
   */
  public ExamResultActionsListener getPresenter() {
    // This is null until setPresenter has stored a value.
    return mPresenter;
  }

}
