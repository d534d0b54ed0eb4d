/*
 * Defines the public view handles and inflation entry points for one review answer row built from
 * R.layout.review_answers_list_item. Inflation goes through ViewDataBinding.inflateInternal, which
 * returns the concrete binding whose constructor fills the four view fields, and that subclass
 * implements setViewModel.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.review.ReviewAnswerViewModel;

public abstract class ReviewAnswerItemBinding extends ViewDataBinding {
    public final AppCompatTextView answerText;
    public final ImageView answerImage;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ReviewAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView answerText,
                                      ImageView answerImage,
                                      TextView titleText,
                                      TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.answerImage = answerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Stored by the implementation's setViewModel and read back in its executeBindings; it stays
     * null until a model is set.
     */
    protected ReviewAnswerViewModel viewModel;

    /**
     * Passes DataBindingUtil's default component to the four-argument overload, which does the
     * actual inflation.
     */
    public static ReviewAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated binding fits this return type only while R.layout.review_answers_list_item
        // binds to a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_answers_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation records the model, marks every bound value stale and schedules a rebind
     * of the row.
     */
    public abstract void setViewModel(ReviewAnswerViewModel viewModel);
}
