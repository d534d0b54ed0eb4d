/*
 * Declares the main drawer screen's views as public final fields, plus protected slots for its
 * view model and presenter. A subclass passes the found views through the constructor, which
 * stores them in the order given.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerMainBinding extends ViewDataBinding {

    /**
     * DrawerMainImplBinding loads the country image path into this view and routes its clicks to
     * onCountryClick.
     */
    public final AppCompatImageView countryButton;

    /**
     * DrawerMainImplBinding fills this from the view whose id is countryLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * DrawerMainImplBinding writes the view model's country text here.
     */
    public final TextView titleText;

    public final DrawerLayout drawerLayout;

    public final AppCompatButton studyButton;

    public final Guideline guideline;

    /**
     * In DrawerMainImplBinding, clicks on this image reach onLanguageClick.
     */
    public final AppCompatImageView logoImage;

    public final NavigationView navView;

    public final AppCompatButton premiumButton;

    public final AppCompatButton examsButton;

    public final Toolbar toolbar;

    protected com.telrira.gulfdrivingschool.ui.main.MainViewModel mViewModel;

    protected com.telrira.gulfdrivingschool.ui.main.MainListener mPresenter;

    protected DrawerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView countryButton, ConstraintLayout contentLayout, TextView titleText, DrawerLayout drawerLayout, AppCompatButton studyButton, Guideline guideline, AppCompatImageView logoImage, NavigationView navView, AppCompatButton premiumButton, AppCompatButton examsButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryButton = countryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.drawerLayout = drawerLayout;
        this.studyButton = studyButton;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.navView = navView;
        this.premiumButton = premiumButton;
        this.examsButton = examsButton;
        this.toolbar = toolbar;
    }

}
