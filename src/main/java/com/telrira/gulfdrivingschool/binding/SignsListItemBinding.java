/*
 * Declares the sign-list row binding. It holds the title TextView as a public field and the
 * SignsStudyModel item that an implementation reads when binding, plus static inflate helpers that
 * load R.layout.signs_list_item.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.data.models.remote.SignsStudyModel;

public abstract class SignsListItemBinding extends ViewDataBinding {

    public final TextView title;
    protected SignsStudyModel item;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown
     * implementation passes 0.
     */
    protected SignsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setItem(SignsStudyModel Item);
    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component.
     */
    public static SignsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated binding fits this return type because signs_list_item inflates to a
        // SignsListItemBinding subtype.
        return ViewDataBinding.inflateInternal(inflater, R.layout.signs_list_item, root, attachToRoot, bindingComponent);
    }
}
