/*
 * Declares the premium screen's views as public final fields: three image and text pairs, a
 * benefit text, a header, a guideline and a button. It also holds a view model and presenter for a
 * subclass to set and bind. The constructor only stores what it is given.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProVersionBinding extends ViewDataBinding {

    public final AppCompatImageView adsPremiumImage;

    public final TextView adsPremiumText;

    public final Guideline guideline;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView lifetimePremiumImage;

    public final TextView lifetimePremiumText;

    public final AppCompatImageView offlinePremiumImage;

    public final TextView offlinePremiumText;

    public final TextView premiumBenefit;

    public final AppCompatButton premiumVersionBtn;

    /**
     * Protected, so only subclasses and this package read or write it; no code here uses it.
     */
    protected com.telrira.gulfdrivingschool.ui.proversion.PremiumViewModel mViewModel;

    protected com.telrira.gulfdrivingschool.ui.proversion.PremiumListener mPresenter;

    /**
     * Arguments follow the field order, and _localFieldCount goes to ViewDataBinding as the number
     * of observables a subclass may register.
     */
    protected ProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView adsPremiumImage, TextView adsPremiumText, Guideline guideline, ConstraintLayout headerLayout, AppCompatImageView lifetimePremiumImage, TextView lifetimePremiumText, AppCompatImageView offlinePremiumImage, TextView offlinePremiumText, TextView premiumBenefit, AppCompatButton premiumVersionBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsPremiumImage = adsPremiumImage;
        this.adsPremiumText = adsPremiumText;
        this.guideline = guideline;
        this.headerLayout = headerLayout;
        this.lifetimePremiumImage = lifetimePremiumImage;
        this.lifetimePremiumText = lifetimePremiumText;
        this.offlinePremiumImage = offlinePremiumImage;
        this.offlinePremiumText = offlinePremiumText;
        this.premiumBenefit = premiumBenefit;
        this.premiumVersionBtn = premiumVersionBtn;
    }

}
