/*
 * Binds one points list row by writing the view model's title and subtitle, both observed, into
 * two TextViews. setViewModel and the two observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits and updates only the text views whose inputs
 * changed, re-registering each observer on the field currently in use.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PointsListItemImplBinding extends com.telrira.gulfdrivingschool.binding.PointsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 title changed, 0x2 subtitle changed, 0x4 view model set, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PointsListItemImplBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are found by layout tag: 0 the root itemLayout, 1 subtitleText, 2 titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PointsListItemImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title observer, 1 for the subtitle observer.
        super(bindingComponent, root, 2, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 leaves variableSet false, telling the caller the variable is not
        // used here.
        boolean variableSet = true;
        // 4 is the view model variable
        switch (variableId) {
            case 4:
                setViewModel((com.telrira.gulfdrivingschool.ui.study.points.PointsItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.telrira.gulfdrivingschool.ui.study.points.PointsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both the title and subtitle masks, so both texts are reread and both
            // observers move to the new view model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0, which ObservableField.set reports with, marks the title dirty; any
        // other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a change during this pass gets its own
            // later pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        com.telrira.gulfdrivingschool.ui.study.points.PointsItemViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title, view model or full rebind; 0xe is subtitle, view model or full rebind.
            // Example: only the subtitle changes, giving 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 2,
            // so only subtitleText is rewritten and the title observer stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    viewModelTitle = ViewModel.getTitle();
                }
                // With a null view model or title, observer slot 0 is removed and the title text
                // is set to null below.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    viewModelSubtitle = ViewModel.getSubtitle();
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }

}
