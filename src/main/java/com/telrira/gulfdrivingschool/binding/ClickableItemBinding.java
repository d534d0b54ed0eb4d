/*
 * Binds one row of a chooser list: it shows the view model's title in a TextView and turns a click
 * on the row's root LinearLayout into a call on the presenter. Setters and the title observer only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * and touches only the views whose inputs changed. Clicks take a separate path through
 * onItemClick, which reads the presenter at click time, so a presenter change needs no view
 * update.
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

public class ClickableItemBinding extends com.telrira.gulfdrivingschool.binding.LanguageChooserDialogListItemBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 title field changed, 0x2 presenter set, 0x4 view model set, 0x8 full rebind. The
     * -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots are filled from the layout's tags, with no id-only views: slot 0 is the
        // root row and slot 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observed title. setTag(null) on both views removes
        // the binding tags that the mapping step read.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with this binding as the callback and 1 as the position; onItemClick does not look
        // at the position.
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x8 alone, which executeBindings treats as a request
            // to rewrite the text and reattach the click listener.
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
        // 3 is the presenter variable, 4 the view model
        switch (variableId) {
            case 3:
                setPresenter((com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserListItemListener) variable);
                return true;
            case 4:
                setViewModel((com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPresenter(com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserListItemListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is outside every mask in executeBindings, so this leaves the views alone;
            // onItemClick picks up the new presenter when the row is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the title dirty, and ObservableField.set reports its changes with that
     * id. Any other id returns false, so nothing is rebound.
     */
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel ViewModel = mViewModel;

        // Mask 0xd covers title, view model and full rebind. Example: a new view model followed by
        // a title change gives 0x5. 0x5 & 0xd is nonzero, so the text is refreshed, while 0x5 &
        // 0x8 is zero, so the listener is not set again.
        if ((dirtyFlags & 0xdL) != 0) {


            ObservableField<String> viewModelTitle = null;
            if (ViewModel != null) {
                viewModelTitle = ViewModel.getTitle();
            }
            // Moves the title observer to the current field, or drops it when the view model or
            // its title is null, so a replaced view model stops driving this row.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or title, null is passed as the label text.
            TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {

        // mPresenter is read once, so the null check and the call use the same reference; with no
        // presenter set, the click does nothing.
        com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserListItemListener Presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = Presenter != null;
        if (presenterJavaLangObjectNull) {
            Presenter.onItemSelected();
        }
    }
}
