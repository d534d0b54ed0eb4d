/*
 * Declares the views of the points-list screen as public fields and holds its view model and
 * presenter for a subclass to set. The subclass constructor supplies the found views through the
 * protected constructor, which only stores them.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorPointsBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view type can fill this slot.
     */
    public final View adsLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView pointsList;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    protected com.telrira.gulfdrivingschool.ui.study.points.PointsListViewModel mViewModel;

    protected com.telrira.gulfdrivingschool.ui.study.points.PointsListListener mPresenter;

    protected CoordinatorPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout, CoordinatorLayout coordinatorLayout, RecyclerView pointsList, ProgressBar progressBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.pointsList = pointsList;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
