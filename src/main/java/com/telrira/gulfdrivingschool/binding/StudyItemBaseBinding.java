/*
 * Defines the abstract binding for a study list item. It exposes an image and a premium badge
 * view, and subclasses store a model and a listener through the abstract setters.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.data.models.StudyModel;
import com.telrira.gulfdrivingschool.ui.study.StudyListener;

public abstract class StudyItemBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final AppCompatImageView premiumBadge;

    protected StudyModel model;

    protected StudyListener presenter;

    protected StudyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, AppCompatImageView premiumBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.premiumBadge = premiumBadge;
    }

    /**
     * Subclasses implement both setters. The base class only holds the values.
     */
    public abstract void setModel(StudyModel Model);

    public abstract void setPresenter(StudyListener Presenter);
}
