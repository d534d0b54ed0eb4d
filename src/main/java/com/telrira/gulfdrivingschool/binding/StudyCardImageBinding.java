/*
 * Abstract binding for a study-card item that shows one image. It exposes the ImageView and an
 * image path variable that subclasses bind through setImagePath, and its static inflate methods
 * create the layout together with its binding.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StudyCardImageBinding extends ViewDataBinding {

  // views
  public final ImageView imageView;
  // variables
  protected String mImagePath;

  protected StudyCardImageBinding(Object bindingComponent, View root, int localFieldCount, 
      ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the path and schedule the image to be loaded into imageView.
   */
  public abstract void setImagePath(String ImagePath);

  public static StudyCardImageBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyCardImageBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the study-card image layout and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, com.telrira.gulfdrivingschool.R.layout.item_studycard_image, root, attachToRoot, component);
  }

}
