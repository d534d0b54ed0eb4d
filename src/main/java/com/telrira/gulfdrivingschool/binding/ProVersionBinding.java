package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the premium screen's views and holds its view model and presenter. This class binds no
 * values itself.
 */
public abstract class ProVersionBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final TextView titleText;

    public final Guideline guideline;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final TextView priceText;

    public final AppCompatImageView featureImage;

    public final TextView descriptionText;

    public final TextView footerText;

    public final AppCompatButton buyButton;

    protected com.telrira.gulfdrivingschool.ui.proversion.PremiumViewModel mViewModel;

    protected com.telrira.gulfdrivingschool.ui.proversion.PremiumListener mPresenter;

    /**
     * Only stores the views. Subclasses pass them in this order, picked from their bindings array
     * by slot.
     */
    protected ProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backImage, TextView titleText, Guideline guideline, ConstraintLayout contentLayout, AppCompatImageView iconImage, TextView priceText, AppCompatImageView featureImage, TextView descriptionText, TextView footerText, AppCompatButton buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.featureImage = featureImage;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.buyButton = buyButton;
    }

}
