/*
 * Concrete binding for the study-card WebView layout, which has no bound variables. The
 * constructor maps the single root WebView, and invalidateAll sets one dirty bit. executeBindings
 * only clears the flags, so the binding never writes to the view and the WebView's content is set
 * elsewhere.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudyCardWebViewBindingImpl extends StudyCardWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public StudyCardWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holds the root WebView; with no id map nothing else is located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StudyCardWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
            );
        // Clears the view's tag once it has been mapped.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; it keeps hasPendingBindings true until the first
                // executeBindings call.
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the flags is the whole effect; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
