/*
 * Declares the typed binding for one exam row. The row's view model and click listener live in
 * protected fields that the concrete subclass fills through the two abstract setters, and the
 * getters return whatever was last set, or null before that. The static inflate methods create the
 * row's views and its binding together; callers then set both variables.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.examlist.ExamItemUserActionsListener;
import com.telrira.gulfdrivingschool.ui.examlist.ExamItemViewModel;

/**
 * Binding for exam_item: one exam row. It holds the row's view model and listener; the concrete
 * subclass implements both setters.
 */
public abstract class ExamItemBinding extends ViewDataBinding {

  // variables
  protected ExamItemViewModel mExamItemVM;
  protected ExamItemUserActionsListener mListener;

  /**
   * localFieldCount is the number of observable fields the subclass watches; ExamItemBindingImpl
   * passes 1 for the title.
   */
  protected ExamItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setExamItemVM(ExamItemViewModel examItemVM);
  public abstract void setListener(ExamItemUserActionsListener listener);

  /**
   * With the setters these make `examItemVM` and `listener` properties in Kotlin.
   */
  public ExamItemViewModel getExamItemVM() {
    return mExamItemVM;
  }
  public ExamItemUserActionsListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  public static ExamItemBinding inflate(LayoutInflater inflater, ViewGroup root, 
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ExamItemBinding inflate(LayoutInflater inflater, ViewGroup root, 
      boolean attachToRoot, Object component) {
    // The binding's class is chosen from the layout's mapping, so exam_item must map to a subclass
    // of ExamItemBinding for this return type to hold.
    return ViewDataBinding.inflateInternal(inflater, com.telrira.gulfdrivingschool.R.layout.exam_item, root, attachToRoot, component);
  }

}
