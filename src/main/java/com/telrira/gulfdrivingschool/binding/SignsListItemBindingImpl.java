/*
 * Binds one row of the signs list: the SignsStudyModel's image path goes to the ImageView through
 * ViewBindings.loadImageFromStorage, and its title goes to the TextView. setItem ORs in bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the instance lock and rewrites both views when either bit is set.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrira.gulfdrivingschool.data.models.remote.SignsStudyModel;
import com.telrira.gulfdrivingschool.util.ViewBindings;

public class SignsListItemBindingImpl extends SignsListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the 3 slots filled by mapBindings are read in the constructor as the
     * LinearLayout (0), the image (1) and the title (2).
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    public SignsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the first pass the constructor leaves the flags at 0x2, and 0x2 & 0x3 is
                // nonzero, so both views are written even before any item is set.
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
        // Goes through setItem, so the dirty bit, the change notification and the rebind request
        // all happen as well.
        if (5 == variableId) {
            setItem((SignsStudyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SignsStudyModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImagePath = null;
        String itemTitle = null;
        SignsStudyModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null and are still handed to the two setters
                // below. A row whose item is set to null therefore gets nulls rather than keeping
                // the previous values.
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImageFromStorage(this.mboundView1, itemImagePath);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
