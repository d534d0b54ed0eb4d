/*
 * Connects the exam list layout's views to ExamListActBinding. A static id table tells mapBindings
 * where to put each view, and the private constructor casts the resulting slots into the parent's
 * fields. Variables set through setVariable or the setters are only stored; they set no dirty bit
 * and request no rebind, so executeBindings only clears whatever invalidateAll marked. Nothing is
 * observed, so onFieldChange always reports no change.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListListener;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListViewModel;

/**
 * Binding for the exam list layout. It exposes the toolbar, list, progress and error views. No
 * variable drives any view, so executeBindings() only clears flags.
 */
public class ExamListActBindingImpl extends ExamListActBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array, and slot 0 is the root. Changing a slot here
        // means changing the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.listExams, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ExamListActBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExamListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table: slot 4 is errorLayout, 2 is listExams, 3 is
        // progressBar and 1 is toolbar. A mismatch throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (RecyclerView) bindings[2],
                (ProgressBar) bindings[3], (Toolbar) bindings[1]);
        // The root layout sits in slot 0, and its mapping tag is cleared once it is held here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag. Any nonzero value makes hasPendingBindings() report
            // pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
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
        // 3 is the listener and 4 the view model. Both are only stored, since executeBindings()
        // reads nothing. Any other id is refused with false.
        switch (variableId) {
            case 3: {
                setListener((ExamListListener) variable);
                return true;
            }
            case 4: {
                setViewModel((ExamListViewModel) variable);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Only keeps the reference; no bit is set and no rebind is requested.
     */
    public void setListener(ExamListListener Listener) {
        this.mListener = Listener;
    }

    public void setViewModel(ExamListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    // nothing in this layout is bound, the dirty flags are only cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is what ends hasPendingBindings() reporting
        // true.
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
