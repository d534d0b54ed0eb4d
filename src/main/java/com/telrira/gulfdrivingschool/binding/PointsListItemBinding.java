/*
 * Gives a points list row typed access to its title, subtitle and root layout, and inflates the
 * points_list_item layout into that type. Binding the view model is left to the subclass through
 * setViewModel.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;

public abstract class PointsListItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout itemLayout;

    public final TextView subtitleText;

    protected com.telrira.gulfdrivingschool.ui.study.points.PointsItemViewModel mViewModel;

    protected PointsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout itemLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.subtitleText = subtitleText;
    }

    public static PointsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated binding fits this return type only while points_list_item is bound to a
        // PointsListItemBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.points_list_item, root, attachToRoot, component);
    }

    /**
     * Subclasses store the view model and schedule the title and subtitle to be rebound from it.
     */
    public abstract void setViewModel(com.telrira.gulfdrivingschool.ui.study.points.PointsItemViewModel ViewModel);

}
