/*
 * Finds the points-list screen's views and hands them to CoordinatorPointsBinding, but binds no
 * data to them. Views are located by resource id through sViewsWithIds; only the root LinearLayout
 * is reached by position. The presenter and view model are stored when set and nothing else
 * happens, and executeBindings only clears the dirty bits.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;

public class CoordinatorPointsImplBinding extends com.telrira.gulfdrivingschool.binding.CoordinatorPointsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each resource id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, and the constructor reads slots 1 to 5 back by these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.points_list, 5);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CoordinatorPointsImplBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoordinatorPointsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The adsLayout view is in slot 1.
        super(bindingComponent, root, 0, (View) bindings[1], (CoordinatorLayout) bindings[3], (RecyclerView) bindings[5], (ProgressBar) bindings[4], (Toolbar) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit ever set, so hasPendingBindings is true from construction until
            // the first executeBindings and false after it.
            mDirtyFlags = 0x4L;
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
                setPresenter((com.telrira.gulfdrivingschool.ui.study.points.PointsListListener) variable);
                return true;
            case 4:
                setViewModel((com.telrira.gulfdrivingschool.ui.study.points.PointsListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.telrira.gulfdrivingschool.ui.study.points.PointsListListener Presenter) {
        // Unlike setters that mark dirty bits, this neither notifies listeners nor requests a
        // rebind, and no view in this class reads the value.
        this.mPresenter = Presenter;
    }

    public void setViewModel(com.telrira.gulfdrivingschool.ui.study.points.PointsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change is ever handled.
        return false;
    }

}
