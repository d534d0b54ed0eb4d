/*
 * Holds the splash layout's three mapped views and the viewModel and presenter variables that a
 * subclass sets and reads at click time.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.splash.SplashListener;
import com.telrira.gulfdrivingschool.ui.splash.SplashViewModel;

/**
 * Base type for the splash layout. It exposes the root, error and splash views, plus the viewModel
 * and presenter variables.
 */
public abstract class SplashActBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final LinearLayout errorLayout;
    public final FrameLayout splashScreen;
    protected SplashViewModel viewModel;
    protected SplashListener presenter;

    protected SplashActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , LinearLayout errorLayout
        , FrameLayout splashScreen
        ) {
        // SplashActBindingImpl passes 0 here, because it watches no observable.
        super(_bindingComponent, _root, _localFieldCount);
        // This root is the ConstraintLayout from the layout, not the View returned by getRoot.
        this.root = root;
        this.errorLayout = errorLayout;
        this.splashScreen = splashScreen;
    }
}
