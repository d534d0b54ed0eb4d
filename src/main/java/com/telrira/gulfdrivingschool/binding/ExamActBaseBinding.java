/*
 * Abstract binding for the exam screen's layout. The constructor takes the six views that have
 * ids, in a fixed order, and keeps them in public final fields. ExamActBinding's setters fill
 * mViewModel and mListener; it reads the view model when binding and the listener on option
 * clicks.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.exam.ExamListener;
import com.telrira.gulfdrivingschool.ui.exam.ExamViewModel;

/**
 * Base for the exam screen. It exposes the views that have ids and holds the view model, which
 * supplies the texts and the image, and the listener, which receives the option clicks.
 */
public abstract class ExamActBaseBinding extends ViewDataBinding {

  // views
  public final View adsLayout;
  /**
   * Like adsLayout and progressLayout, this view is exposed but gets no data from ExamActBinding.
   */
  public final LinearLayout errorLayout;
  public final TextView option1Btn;
  public final TextView option2Btn;
  public final TextView option3Btn;
  public final FrameLayout progressLayout;
  // variables
  protected ExamViewModel mViewModel;
  protected ExamListener mListener;

  /**
   * ExamActBinding passes localFieldCount 6, one slot for each observable field of the view model
   * that it shows.
   */
  protected ExamActBaseBinding(Object bindingComponent, View root, int localFieldCount, 
      View adsLayout, LinearLayout errorLayout, TextView option1Btn, TextView option2Btn, 
      TextView option3Btn, FrameLayout progressLayout) {
    // ViewDataBinding sizes its table of watched fields from localFieldCount, so the count must
    // cover every slot the subclass registers.
    super(bindingComponent, root, localFieldCount);
    this.adsLayout = adsLayout;
    this.errorLayout = errorLayout;
    this.option1Btn = option1Btn;
    this.option2Btn = option2Btn;
    this.option3Btn = option3Btn;
    this.progressLayout = progressLayout;
  }

}
