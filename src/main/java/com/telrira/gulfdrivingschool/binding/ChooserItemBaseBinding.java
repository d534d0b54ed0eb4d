package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel;

/**
 * Base for chooser rows. It exposes the row image and title views and holds the ChooserViewModel set by
 * the concrete binding.
 */
public abstract class ChooserItemBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;

    protected ChooserViewModel item;

    protected ChooserItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

}
