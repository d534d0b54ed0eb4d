package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.listchooser.ChooserActionsListener;

/**
 * Binding for the chooser list layout. It exposes the title and recycler views. No variable drives
 * any view, so executeBindings() only clears flags.
 */
public class ChooserListBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. 1 is cast to the TextView and 2 to the
        // RecyclerView, and slot 0 is the root. Changing a slot here means changing the casts in
        // the constructor.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.chooserRecyclerView, 2);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ChooserListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's only flag. Any nonzero value makes hasPendingBindings() report
            // pending work until executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its id
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the listener variable. Any other id is refused with false.
        if (3 == variableId) {
            setListener((ChooserActionsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(ChooserActionsListener Listener) {
        this.mListener = Listener;
    }

    // nothing in this layout is bound, the dirty flags are only cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // no observable fields are registered
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
