/*
 * Abstract binding for the country screen's layout. The constructor stores eight views that the
 * concrete subclass finds and casts, and passes the binding component, the root and the
 * observed-field count up to ViewDataBinding. CountryActBindingImpl sets item and presenter
 * through its setters. It reads item in executeBindings and presenter in onItemClick.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.country.CountryListener;
import com.telrira.gulfdrivingschool.ui.country.CountryViewModel;

/**
 * Base for the country screen. It exposes its views and holds the CountryViewModel item and the
 * CountryListener presenter. The concrete binding passes views by position, so this argument order
 * must match its casts.
 */
public abstract class CountryActBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView flagImage;
    public final AppCompatTextView countryImage;
    public final TextView nameText;
    public final LinearLayout container;
    public final Guideline guideline;
    /**
     * Held only as a handle: no binding writes data to this view, or to guideline, countryImage or
     * progressBar.
     */
    public final ImageView imageView2;
    public final ProgressBar progressBar;

    /**
     * item feeds the name and flag image. presenter receives the two click callbacks.
     */
    protected CountryViewModel item;

    protected CountryListener presenter;

    /**
     * CountryActBindingImpl passes _localFieldCount 2: one slot for the item's name field and one
     * for its image path field.
     */
    protected CountryActBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView flagImage, AppCompatTextView countryImage, TextView nameText, LinearLayout container, Guideline guideline, ImageView imageView2, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.flagImage = flagImage;
        this.countryImage = countryImage;
        this.nameText = nameText;
        this.container = container;
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
    }

}
