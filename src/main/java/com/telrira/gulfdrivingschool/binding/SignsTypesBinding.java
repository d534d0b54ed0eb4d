/*
 * Declares the four public views of the sign types screen, stored by the protected constructor
 * after ViewDataBinding's setup, and two fields both typed SignTypesViewModel.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesViewModel;

/**
 * Base for the sign types screen. It holds the screen's viewModel and a presenter; the
 * implementation's executeBindings writes no view from either.
 */
public abstract class SignsTypesBinding extends ViewDataBinding {
    public final View adsLayout;
    public final RecyclerView listSignTypes;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    protected SignsTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View adsLayout,
                                RecyclerView listSignTypes,
                                ProgressBar progressBar,
                                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.listSignTypes = listSignTypes;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Assigned from variable id 4 by SignsTypesBindingImpl.setVariable.
     */
    protected SignTypesViewModel viewModel;

    /**
     * Typed like viewModel; SignsTypesBindingImpl assigns it from variable id 3, so the value
     * given for that id must be a SignTypesViewModel or the cast fails.
     */
    protected SignTypesViewModel presenter;
}
