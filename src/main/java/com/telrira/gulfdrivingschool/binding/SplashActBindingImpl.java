/*
 * Binds the splash layout. On a full rebind it attaches one click listener to the button, and a
 * click goes through PositionClickListener into onItemClick, which calls onRetryClick on the
 * current viewModel. No view content is bound from data, so executeBindings only ever touches the
 * listener. mDirtyFlags is declared at the end, but its all-ones initial value is set before the
 * constructor body runs; invalidateAll then replaces it with 0x4.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.ui.splash.SplashListener;
import com.telrira.gulfdrivingschool.ui.splash.SplashViewModel;

public class SplashActBindingImpl extends SplashActBinding implements PositionClickListener.ItemClickCallback {

    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 the button, which has no id and is found by
     * its tag. Slots 2 and 3 come from the ids below, which gives a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.splashScreen, 2);
        sViewsWithIds.put(R.id.errorLayout, 3);
    }

    public SplashActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // this.root is slot 0. Its tag and the button's tag are cleared once they are mapped.
        this.root.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // invalidateAll comes last, after mboundView1 and mCallback1 have been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x2 marks a new viewModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 0x2 bit left by setViewModel also counts as pending, even though executeBindings
            // does nothing with it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the presenter and id 4 the viewModel. Any other id returns false.
        if (3 == variableId) {
            setPresenter((SplashListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setPresenter(SplashListener Presenter) {
        this.presenter = Presenter;
    }
    public void setViewModel(SplashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is the same id that setVariable accepts for the viewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches the listener. A viewModel change sets 0x2, but nothing is
        // bound from it, because the viewModel is read only when the button is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        SplashViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click arriving while viewModel is null is dropped, so onRetryClick is never called
        // then.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
