/*
 * Keeps the review summary screen in step with a ReviewPresenter: its title, subtitle and percent
 * strings fill three text views, and its observable item list is handed to the RecyclerView.
 * Changes only set bits in dirtyFlags and request a rebind; executeBindings takes and clears the
 * bits, rereads the matching observables, re-registers listeners on them and writes the views.
 * Bits 0x1 to 0x8 are title, subtitle, percent and items, 0x10 a new presenter and 0x20
 * invalidateAll.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.review.ReviewPresenter;

public class ReviewSummaryBinding extends ReviewSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // adsLayout is located by its id and stored in binding slot 5, after the four views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.adsLayout, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView percentText;
    // Bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ReviewSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is adsLayout and slot 4 the RecyclerView; the 4 reserves listener slots 0 to 3
        // for title, subtitle, percent and items.
        super(bindingComponent, root, 4
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20, which every mask below includes, so the
        // first pass still binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; other ids return false, and a value that is not a
        // ReviewPresenter fails the cast.
        if (4 == variableId) {
            setViewModel((ReviewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReviewPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so a new presenter, or null, makes all four observables
            // be fetched and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 title, 1 subtitle, 2 percent, 3 items; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPercent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPercent(androidx.databinding.ObservableField<String> ViewModelPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        // A change reported on the list with fieldId 0 sets bit 0x8, so the next pass hands the
        // list to bindItems again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock lets changes arriving during the writes set bits for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewPresenter viewModel = this.viewModel;
        String ViewModelTitle = null;
        androidx.databinding.ObservableList<Object> ViewModelItems = null;
        String ViewModelSubtitle = null;
        String ViewModelPercent = null;
        String viewModelPercentJavaLangObjectJavaLangString = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitleObservable = null;
                if (viewModel != null) {
                    ViewModelTitleObservable = viewModel.getTitle();
                }
                updateRegistration(0, ViewModelTitleObservable);
                if (ViewModelTitleObservable != null) {
                    ViewModelTitle = ViewModelTitleObservable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelSubtitleObservable = null;
                if (viewModel != null) {
                    ViewModelSubtitleObservable = viewModel.getSubtitle();
                }
                updateRegistration(1, ViewModelSubtitleObservable);
                if (ViewModelSubtitleObservable != null) {
                    ViewModelSubtitle = ViewModelSubtitleObservable.get();
                }
            }
            // Example: a changed percent alone gives mask 0x04, which matches only 0x34, so only
            // percentText is rewritten.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelPercentObservable = null;
                if (viewModel != null) {
                    ViewModelPercentObservable = viewModel.getPercent();
                }
                updateRegistration(2, ViewModelPercentObservable);
                if (ViewModelPercentObservable != null) {
                    ViewModelPercent = ViewModelPercentObservable.get();
                }
                // The raw percent string is the format argument of R.string.percent_val, and this
                // runs whenever the block does, also when the value is null because there is no
                // presenter or field.
                viewModelPercentJavaLangObjectJavaLangString = percentText.getResources().getString(R.string.percent_val, ViewModelPercent);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // The same list reference is registered in slot 3 and passed to bindItems;
                    // with no presenter both get null, which unregisters slot 3.
                    ViewModelItems = viewModel.getItems();
                }
                updateRegistration(3, ViewModelItems);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelPercentJavaLangObjectJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // bindItems runs only when the list, the presenter or everything changed, not for a
            // text change.
            com.telrira.gulfdrivingschool.util.ViewBindings.bindItems(this.recyclerView, ViewModelItems);
        }
    }

}
