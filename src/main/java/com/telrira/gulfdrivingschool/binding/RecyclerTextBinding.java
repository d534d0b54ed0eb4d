package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the recycler list and message view of its layout. mViewModel is kept here for subclasses
 * to bind.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView messageView;

    protected com.telrira.gulfdrivingschool.ui.listchooser.ChooserActionsListener mViewModel;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

}
