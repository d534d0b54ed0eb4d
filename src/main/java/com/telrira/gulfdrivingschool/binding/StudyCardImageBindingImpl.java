/*
 * Binds the study-card image path to its ImageView. setImagePath stores the path, marks bit 0x1
 * and requests a rebind. executeBindings then loads the image from the path through
 * ViewBindings.loadImageFromStorage. invalidateAll marks bit 0x2 so that the first pass also
 * loads, even before any path is set.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.util.ViewBindings;

public class StudyCardImageBindingImpl extends StudyCardImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map; the only slot is the root, which is itself the ImageView.
        sViewsWithIds = null;
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public StudyCardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, index 0, holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StudyCardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, which executeBindings includes in its 0x3
                // mask.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the image path; other ids return false and change nothing.
        if (2 == variableId) {
            setImagePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            // Bit 0x1 marks the path as changed; notifyPropertyChanged(2) then reports the change
            // under the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ImagePath
        String ImagePath = mImagePath;

        // The mask 0x3 reacts to a path change (0x1) or a full invalidate (0x2). For example,
        // flags 0x1 give 0x1 & 0x3 = 1, which reloads; the first pass may load with a null path.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageFromStorage(this.imageView, ImagePath);
        }
    }
}
