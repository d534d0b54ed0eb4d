/*
 * Declares the language screen's binding. The subclass passes in its eight views, which are kept
 * as public final fields, and the presenter and view model are held in protected variables.
 * LanguageActBindingImpl fills languageName and countryFlagImage from the view model's observable
 * fields. Views such as progressBar, guideline and imageView2 are only held here for the screen to
 * use.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.language.LanguageListener;
import com.telrira.gulfdrivingschool.ui.language.LanguageViewModel;

/**
 * Base for the language screen. LanguageActBindingImpl fills languageName from the view model's
 * label and routes clicks on container and button to the presenter. The other views are only
 * exposed.
 */
public abstract class LanguageActBinding extends ViewDataBinding {

  // views
  public final Button button;
  public final AppCompatImageView countryFlagImage;
  public final AppCompatTextView countryImage;
  public final TextView languageName;
  public final Guideline guideline;
  public final AppCompatImageView imageView2;
  public final LinearLayout container;
  public final ProgressBar progressBar;
  // variables
  protected LanguageListener mPresenter;
  /**
   * Supplies the label and image path fields that LanguageActBindingImpl observes; while it is
   * null, both values are bound as null.
   */
  protected LanguageViewModel mViewModel;

  /**
   * LanguageActBindingImpl passes localFieldCount 2: slot 0 watches the view model's label
   * ObservableField and slot 1 its image path.
   */
  protected LanguageActBinding(Object bindingComponent, View root, int localFieldCount, 
      Button button, AppCompatImageView countryFlagImage, AppCompatTextView countryImage, 
      TextView languageName, Guideline guideline, AppCompatImageView imageView2, 
      LinearLayout container, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.countryFlagImage = countryFlagImage;
    this.countryImage = countryImage;
    this.languageName = languageName;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.container = container;
    this.progressBar = progressBar;
  }

}
