/*
 * Binds a single exam row. The title TextView follows the view model's observable title, and a
 * click on the row reports the view model's exam to the listener. Setters only record a dirty bit
 * and request a rebind; executeBindings later takes and clears the bits under the lock and
 * refreshes only what they mark. Title changes come back through onFieldChange as bit 0x1, so the
 * text follows the field without the view model being set again. Clicks pass through
 * PositionClickListener into onItemClick, which reads the current variables at click time.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one exam row. The title shows the view model's title, and a click anywhere on the root row
 * goes to the listener with the view model's exam.
 */
public class ExamItemBindingImpl extends ExamItemBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are mapped by id; both view slots are filled without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final TextView mboundView1;

    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 title field changed, 0x2 listener set, 0x4 view model set, 0x8 full rebind.
     * Starting at -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExamItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots: the root row at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model's title, registered as local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that located this view during mapping is cleared now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Position 1 comes back to onItemClick. There is a single callback, so the position is
        // never checked.
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings; the views do not change until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the first binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the listener variable, 4 the view model
        switch (variableId) {
            case 3:
                setListener((com.telrira.gulfdrivingschool.ui.examlist.ExamItemUserActionsListener) variable);
                return true;
            case 4:
                setExamItemVM((com.telrira.gulfdrivingschool.ui.examlist.ExamItemViewModel) variable);
                return true;
        }
        // An unknown id returns false, telling the caller the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public void setListener(com.telrira.gulfdrivingschool.ui.examlist.ExamItemUserActionsListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 alone refreshes no view in executeBindings, because the click callback reads
        // mListener when clicked; the rebind still runs and clears the bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setExamItemVM(com.telrira.gulfdrivingschool.ui.examlist.ExamItemViewModel ExamItemVM) {
        this.mExamItemVM = ExamItemVM;
        synchronized (this) {
            // Bit 0x4 is in the 0xd mask, so the next pass re-reads the new view model's title and
            // moves the registration for local field 0 to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title registered in executeBindings; any other id reports
                // no change.
                return onChangeExamItemVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExamItemVMTitle(ObservableField<String> ExamItemVMTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports for a whole-value change. Returning
            // true makes the framework schedule a rebind for bit 0x1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examItemVMTitleGet = null;
        // Example: after only setListener the bits are 0x2, and 0x2 & 0xd is 0, so neither the
        // title nor the click listener is touched. After setExamItemVM the bits are 0x4, so the
        // title is re-read and re-registered.
        com.telrira.gulfdrivingschool.ui.examlist.ExamItemViewModel ExamItemVM = mExamItemVM;

        // 0xd is title change (0x1), view model (0x4) and full rebind (0x8). A listener change
        // (0x2) alone does not touch the title.
        if ((dirtyFlags & 0xdL) != 0) {


            ObservableField<String> examItemVMTitle = null;
            if (ExamItemVM != null) {
                examItemVMTitle = ExamItemVM.getTitle();
            }
            // Observes the title as local field 0 so its changes reach onChangeExamItemVMTitle.
            // With a null view model no title is observed.
            updateRegistration(0, examItemVMTitle);


            if (examItemVMTitle != null) {
                examItemVMTitleGet = examItemVMTitle.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or title, the title text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, examItemVMTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind. It reads mListener and mExamItemVM
            // at click time, so later changes need no rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {

        // A click before a listener is set does nothing. With no view model the exam is null.
        com.telrira.gulfdrivingschool.ui.examlist.ExamItemUserActionsListener Listener = mListener;
        com.telrira.gulfdrivingschool.ui.examlist.ExamItemViewModel ExamItemVM = mExamItemVM;
        com.telrira.gulfdrivingschool.data.models.ExamItemModel examItemVMExamItemModel = null;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = Listener != null;
        if (listenerJavaLangObjectNull) {
            if (ExamItemVM != null) {
                // The exam comes from the view model when the click happens, so replacing the view
                // model changes which exam a later click reports.
                examItemVMExamItemModel = ExamItemVM.getExamItemModel();
            }
            Listener.onExamClicked(examItemVMExamItemModel);
        }
    }
}
