/*
 * Declares the constructor that stores the five located views of the signs list screen after
 * ViewDataBinding's own setup, keeping them as final public fields that callers can reach
 * directly.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListListener;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListViewModel;

/**
 * Base for the signs list screen. It exposes its views and holds presenter, a
 * SignsListListener, and viewModel, a SignsListViewModel.
 */
public abstract class SignsListBinding extends ViewDataBinding {
    public final View adsLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final RecyclerView signsList;
    public final Toolbar toolbar;

    protected SignsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View adsLayout,
                               CoordinatorLayout coordinatorLayout,
                               ProgressBar progressBar,
                               RecyclerView signsList,
                               Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.signsList = signsList;
        this.toolbar = toolbar;
    }

    /**
     * No setter is declared in this class; being protected, the field can be assigned by a
     * subclass or code in this package, and it is null until then.
     */
    protected SignsListListener presenter;

    /**
     * Follows the same rule as presenter: null until assigned, and reachable from subclasses and
     * this package.
     */
    protected SignsListViewModel viewModel;
}
