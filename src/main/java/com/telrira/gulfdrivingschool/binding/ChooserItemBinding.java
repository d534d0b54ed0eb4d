package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.languagechooser.ChooserViewModel;

/**
 * Row of the chooser list. Image and title are only exposed as views. executeBindings() writes
 * nothing to them, so the item never reaches them through this binding.
 */
public class ChooserItemBinding extends ChooserItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooserItemImage, 1);
        sViewsWithIds.put(R.id.chooserItemTitle, 2);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ChooserItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the image at 1 and the title at 2, matching sViewsWithIds and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the sole flag. It only makes hasPendingBindings() report a pending pass until
            // executeBindings() clears it.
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
        // 4 is the id of the item variable. setItem stores it without setting a flag, since
        // executeBindings() reads nothing.
        if (4 == variableId) {
            setItem((ChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ChooserViewModel Item) {
        this.item = Item;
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
