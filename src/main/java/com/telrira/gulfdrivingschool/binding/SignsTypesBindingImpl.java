/*
 * Binds the sign types layout without any data expressions: mapBindings puts the root in slot 0
 * and finds the ads view, toolbar, progress bar and list by id in slots 1 to 4, and no observable
 * is ever registered. Setters only store their value, with no dirty bit or rebind, and
 * executeBindings just clears the mask.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesViewModel;

public class SignsTypesBindingImpl extends SignsTypesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are binding slots and match the casts passed to the super constructor.
        sViewsWithIds.put(R.id.adsLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.listSignTypes, 4);
    }

    private final LinearLayout rootLayout;
    // Bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public SignsTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignsTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here registers an observable.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (ProgressBar) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mask 0x4 and requests a rebind; hasPendingBindings stays true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 goes to viewModel and id 3 to presenter, both cast to SignTypesViewModel; other ids
        // return false.
        if (4 == variableId) {
            setViewModel((SignTypesViewModel) variable);
        } else if (3 == variableId) {
            setPresenter((SignTypesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SignTypesViewModel viewModel) {
        // Only stores the value; no rebind follows, because no view is bound to it.
        this.viewModel = viewModel;
    }

    public void setPresenter(SignTypesViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask is all this pass does, which ends the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
