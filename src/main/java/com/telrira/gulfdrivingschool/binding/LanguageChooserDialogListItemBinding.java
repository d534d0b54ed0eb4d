/*
 * Abstract binding for one row of the language chooser list. It exposes the row's label view and
 * holds a view model and presenter that concrete subclasses set through abstract setters. Its
 * static inflate methods create the layout together with its binding.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel;
import com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserListItemListener;

public abstract class LanguageChooserDialogListItemBinding extends ViewDataBinding {

  // views
  public final TextView label;
  // variables
  protected ChooserViewModel mViewModel;
  protected LanguageChooserListItemListener mPresenter;

  protected LanguageChooserDialogListItemBinding(Object bindingComponent, View root, 
      int localFieldCount, TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }

  /**
   * Implementations store the value and decide how it reaches the label.
   */
  public abstract void setViewModel(ChooserViewModel viewModel);
  public abstract void setPresenter(LanguageChooserListItemListener Presenter);

  public static LanguageChooserDialogListItemBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LanguageChooserDialogListItemBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the language chooser row layout and returns the binding the library creates for it;
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, com.telrira.gulfdrivingschool.R.layout.language_chooser_dialog_list_item, root, attachToRoot, component);
  }

}
