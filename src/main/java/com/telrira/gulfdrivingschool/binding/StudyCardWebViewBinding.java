/*
 * Abstract binding for a study-card item that holds a WebView. It exposes the view and static
 * inflate methods that create the layout with its binding; it declares no variables.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StudyCardWebViewBinding extends ViewDataBinding {

  // views
  public final WebView webView;

  protected StudyCardWebViewBinding(Object bindingComponent, View root, int localFieldCount, 
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  public static StudyCardWebViewBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyCardWebViewBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the study-card web view layout and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, com.telrira.gulfdrivingschool.R.layout.item_studycard_webview, root, attachToRoot, component);
  }

}
