/*
 * Defines the abstract data binding for one row of the country chooser dialog. It exposes the
 * row's icon and title views and holds an item and a presenter, which subclasses set through the
 * two abstract setters. The static inflate methods inflate the dialog's row layout.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.countrychooser.CountryChooserListItemListener;
import com.telrira.gulfdrivingschool.ui.chooser.country.CountryChooserPresenter;

/**
 * Abstract binding for a row of the country chooser dialog. inflate returns whatever binding the
 * layout yields as this type, so that layout must be bound to a subclass of it.
 */
public abstract class CountryChooserListItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;

    /**
     * Subclasses fill this through setItem. The base class only holds it.
     */
    protected CountryChooserListItemListener item;

    protected CountryChooserPresenter presenter;

    protected CountryChooserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    /**
     * Uses the library's default binding component, so it is the usual entry point from
     * row-creating code.
     */
    public static CountryChooserListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryChooserListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic in its return type, so whatever binding the row layout
        // produces is returned as this type with no explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.country_chooser_dialog_list_item, root, attachToRoot, component);
    }

    /**
     * Subclasses implement these two setters. They decide whether setting a value marks anything
     * dirty.
     */
    public abstract void setItem(CountryChooserListItemListener item);

    public abstract void setPresenter(CountryChooserPresenter presenter);

}
