/*
 * Holds the ads view and the RecyclerView of the review summary screen, set once in the
 * constructor, plus the ReviewPresenter that ReviewSummaryBinding stores and reads when it binds.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.ui.review.ReviewPresenter;

public abstract class ReviewSummaryBaseBinding extends ViewDataBinding {
    public final View adsLayout;
    public final RecyclerView recyclerView;

    protected ReviewSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View adsLayout,
                                       RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Null until setViewModel is called.
     */
    protected ReviewPresenter viewModel;
}
