package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the recycler list and title view of its layout. mListener is kept here for subclasses
 * to bind.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    protected com.telrira.gulfdrivingschool.ui.listchooser.ChooserActionsListener mListener;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
