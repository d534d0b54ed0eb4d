/*
 * Binds the signs-list screen layout. It finds the ad area, toolbar, coordinator layout, progress
 * bar and list in the inflated view tree and passes them to the SignsListBinding base as typed
 * fields. The presenter and view model setters only store their values, and executeBindings writes
 * to no view. So the dirty-flag cycle (invalidateAll marks, requestRebind schedules,
 * executeBindings clears) only changes what hasPendingBindings reports.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;

public class SignsListBindingImpl extends SignsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the LinearLayout read in the
     * constructor, so mapBindings below asks for 6 slots, one more than the five ids put here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.signs_list, 5);
    }

    public SignsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots given in sViewsWithIds: for example, R.id.toolbar was put at
        // 2, so bindings[2] is cast to Toolbar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. The setters in this class add
                // no bits, so apart from the all-ones starting value this is the only source of
                // pending work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 4 leaves both variables unchanged and returns false.
        if (3 == variableId) {
            setPresenter((com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListListener Presenter) {
        this.presenter = Presenter;
    }
    /**
     * Sets the variable viewModel to the given value
     *
     * @param ViewModel The view model.
     */
    public void setViewModel(com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListViewModel ViewModel) {
        // Only stores the value, the same way setPresenter does.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag set at the same time lands either
        // before this read or in the next pass. Nothing is bound from the snapshot, so the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
