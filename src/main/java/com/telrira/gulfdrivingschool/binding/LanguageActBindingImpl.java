/*
 * Binds the language selection screen. The language name text and the flag image follow two
 * observable fields of the view model, and clicks on the container and the button go to the
 * presenter. Setting a variable or a field change sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, re-registers and reads only the fields whose
 * bits are set, and updates the matching views. Both click listeners are installed on the full
 * rebind and route through PositionClickListener to onItemClick, which picks the presenter method
 * by source id.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;

/**
 * Dirty bits: 0x1 means the label content changed, 0x2 the presenter was set, 0x4 the view model
 * was set, 0x8 a full rebind, 0x10 the image path changed.
 */
public class LanguageActBindingImpl extends LanguageActBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4–8. Slots 0–3 (root, container, languageName, button) come from layout
        // tags, giving size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.countryImage, 6);
        sViewsWithIds.put(R.id.countryFlagImage, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public LanguageActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks viewModel.getLanguageName() and slot 1
        // viewModel.getImagePath(); their changes arrive through onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[8]
            );
        // The tagged views' mapping tags are cleared now that the views are held in fields.
        this.button.setTag(null);
        this.languageName.setTag(null);
        this.container.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        // Id 1 belongs to the container (onSelectLanguageClick) and id 2 to the button (onNextClick).
        mCallback2 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 2);
        // Runs after both callbacks exist, so the full rebind it schedules finds them ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks, 0xd and 0x1c, and the listener check all
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the presenter and 4 is the view model. Other ids return false.
        if (3 == variableId) {
            setPresenter((com.telrira.gulfdrivingschool.ui.language.LanguageListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrira.gulfdrivingschool.ui.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout.
            return variableSet;
    }

    public void setPresenter(com.telrira.gulfdrivingschool.ui.language.LanguageListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask and is not the listener check, so it refreshes no view;
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.telrira.gulfdrivingschool.ui.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass re-reads the label and the image path and
            // moves both registrations to the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the label field and slot 1 the image path field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports for a whole-value change. Returning
            // true makes the framework schedule a rebind for the 0x1 bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImagePath(androidx.databinding.ObservableField<java.lang.String> ViewModelImagePath, int fieldId) {
        // Like the label, a whole-value change sets a bit, here 0x10, which only the image mask
        // 0x1c includes, so the text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.telrira.gulfdrivingschool.ui.language.LanguageViewModel ViewModel = mViewModel;
        // label changed, view model changed or full rebind
        long labelDirtyFlags = dirtyFlags & 0xdL;
        // 0xd = 0x1 | 0x4 | 0x8 = 13. The presenter bit 0x2 is left out because the label text
        // does not depend on it.
        java.lang.String ViewModelLabelGet = null;
        // 0x1c: image path changed, view model changed or full rebind.
        long imagePathDirtyFlags = dirtyFlags & 0x1cL;
        java.lang.String ViewModelImagePathGet = null;

        // Example: an image path change alone gives 0x10, and 0x10 & 0xd is 0, so the label is
        // skipped, while 0x10 & 0x1c is 0x10, so the image reloads. A new view model gives 0x4,
        // which hits both masks.
        if (labelDirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
            if (ViewModel != null) {
                // read viewModel.label
                viewModelLabel = ViewModel.getLanguageName();
            }
            // Moves slot 0 to the current label field, or drops it when there is none, so a
            // replaced view model's label no longer triggers rebinds.
            updateRegistration(0, viewModelLabel);
            if (viewModelLabel != null) {
                ViewModelLabelGet = viewModelLabel.get();
            }
        }
        if (imagePathDirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelImagePath = null;
            if (ViewModel != null) {
                viewModelImagePath = ViewModel.getImagePath();
            }
            // Slot 1 moves to the current image path field, or is dropped when there is none, just
            // as slot 0 is for the label.
            updateRegistration(1, viewModelImagePath);
            if (viewModelImagePath != null) {
                ViewModelImagePathGet = viewModelImagePath.get();
            }
        }
        // Click listeners are attached only on a full rebind. Each click reads the current
        // presenter.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
        if (labelDirtyFlags != 0) {
            // The text is null when the view model or its label is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, ViewModelLabelGet);
        }
        if (imagePathDirtyFlags != 0) {
            // ViewModelImagePathGet is null when the view model or its image path is null, and it
            // is passed on as is.
            com.telrira.gulfdrivingschool.util.ViewBindings.loadImageFromStorage(this.countryFlagImage, ViewModelImagePathGet);
        }
    }
    /**
     * mCallback2 is the button's callback (source id 2) and mCallback1 the container's (source id
     * 1). Both are created in the constructor.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each PositionClickListener; any other id does nothing.
        switch(sourceId) {
            case  2: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.language.LanguageListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.onNextClick();
                }
                break;
            }
            case  1: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.language.LanguageListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The container click goes to onSelectLanguageClick; the current view model is
                    // not passed along.
                    presenter.onSelectLanguageClick();
                }
                break;
            }
        }
    }
}
