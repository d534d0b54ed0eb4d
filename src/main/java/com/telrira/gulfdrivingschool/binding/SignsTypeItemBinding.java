/*
 * Declares the sign-type item binding. It holds the title TextView, plus the item model and the
 * SignTypesViewModel presenter that an implementation binds, with static inflate helpers that load
 * R.layout.signs_type_item.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.data.models.SignTypesModel;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesViewModel;

public abstract class SignsTypeItemBinding extends ViewDataBinding {

    public final TextView title;
    protected SignTypesModel item;
    /**
     * The presenter is a view model here; the implementation calls its onSignItemClick when the
     * item is clicked.
     */
    protected SignTypesViewModel presenter;

    protected SignsTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setItem(SignTypesModel Item);
    public abstract void setPresenter(SignTypesViewModel Presenter);
    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component.
     */
    public static SignsTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignsTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated binding fits this return type because signs_type_item inflates to a
        // SignsTypeItemBinding subtype.
        return ViewDataBinding.inflateInternal(inflater, R.layout.signs_type_item, root, attachToRoot, bindingComponent);
    }
}
