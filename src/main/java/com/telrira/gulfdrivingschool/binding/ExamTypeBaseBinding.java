/*
 * Abstract data-binding base for the exam-type screen. Its constructor receives the ads area,
 * three image views and the toolbar already located by a subclass and keeps them as public final
 * fields. It also holds the presenter and handler variables, which a concrete subclass assigns and
 * reads when it wires clicks.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeHandler;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener;

public abstract class ExamTypeBaseBinding extends ViewDataBinding {

  // views
  public final View adsLayout;
  public final AppCompatImageView imageView;
  public final AppCompatImageView practiceImageView;
  public final AppCompatImageView signsImageView;
  public final Toolbar toolbar;
  // variables
  protected ExamTypeListener mPresenter;
  /**
   * Stored by the subclass but never read by the shown code.
   */
  protected ExamTypeHandler mHandler;

  protected ExamTypeBaseBinding(Object bindingComponent, View root, int localFieldCount, 
      View adsLayout, AppCompatImageView imageView, AppCompatImageView practiceImageView, 
      AppCompatImageView signsImageView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.adsLayout = adsLayout;
    this.imageView = imageView;
    this.practiceImageView = practiceImageView;
    this.signsImageView = signsImageView;
    this.toolbar = toolbar;
  }

}
