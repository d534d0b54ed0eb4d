/*
 * Declares the exam list screen's binding. The toolbar, list, progress bar and error layout are
 * handed in by the subclass constructor and exposed as final fields, and the screen drives those
 * views directly. The view model and listener fields are protected storage filled by
 * ExamListActBindingImpl's setters, and no view reads them.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.ui.examlist.ExamListListener;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListViewModel;

/**
 * Base for the exam list screen. It exposes its views and holds viewModel, an ExamListViewModel,
 * and listener, an ExamListListener. The screen drives the views itself.
 */
public abstract class ExamListActBinding extends ViewDataBinding {
    public final LinearLayout errorLayout;
    public final RecyclerView listExams;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields;
     * ExamListActBindingImpl passes 0 because it observes nothing.
     */
    protected ExamListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout errorLayout,
                                 RecyclerView listExams,
                                 ProgressBar progressBar,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.listExams = listExams;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    protected ExamListViewModel mViewModel;

    protected ExamListListener mListener;
}
