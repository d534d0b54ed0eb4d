/*
 * Provides the abstract binding base for a pager screen with a toolbar, a title, a progress bar
 * and a ViewPager. It exposes these views as final fields and holds a card view model and a card
 * listener for subclasses. StudyPagerBinding fills the fields from its mapped views and decides
 * which of them executeBindings() reads.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardListener;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PagerBaseBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so subclasses can pass any kind of view found for the ads area.
     */
    public final View adsLayout;
    public final AppBarLayout appBarLayout;
    public final LinearLayout dataLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Set by subclasses through their setters. StudyPagerBinding reads this one when it applies
     * the title.
     */
    protected StudyCardViewModel cardViewModel;

    /**
     * StudyPagerBinding stores this but never reads it in executeBindings().
     */
    protected StudyCardListener cardHandler;

    protected PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View adsLayout, AppBarLayout appBarLayout, LinearLayout dataLayout, TextView titleText, ProgressBar progressBar, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.appBarLayout = appBarLayout;
        this.dataLayout = dataLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
