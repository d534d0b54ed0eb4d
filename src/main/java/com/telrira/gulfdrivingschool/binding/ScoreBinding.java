/*
 * Concrete binding for the score screen that routes its two buttons to the exam-result presenter.
 * mapBindings fills an eight-slot array, the private constructor passes the views to the base
 * type, and two numbered PositionClickListener instances are created. The first rebind, triggered
 * by invalidateAll, attaches them to the buttons. Each press comes back through onItemClick and
 * calls onDoneClick or onReviewClick. Dirty flags are read and cleared under synchronized(this).
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;

public class ScoreBinding extends ScoreBaseBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from ids, slot 0 is the root layout, and slots 1 and 2 are the two
        // buttons passed to the base constructor.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.correctView, 4);
        sViewsWithIds.put(R.id.wrongView, 5);
        sViewsWithIds.put(R.id.unansweredView, 6);
        sViewsWithIds.put(R.id.scoreView, 7);
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRootLayout;

    public ScoreBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 8 covers indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // primaryButton and secondaryButton are base-type fields assigned by the super call, so
        // they can be used here.
        this.primaryButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 2);
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        // Must follow the callback assignments, since the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on; assigning it replaces any pending
                // 0x1 bit.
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
        // Only variable id 3, the presenter, is accepted; every other id returns false.
        if (3 == variableId) {
            setPresenter((com.telrira.gulfdrivingschool.ui.examresult.ExamResultActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.telrira.gulfdrivingschool.ui.examresult.ExamResultActionsListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reads and clears the flags under the lock so bits set afterwards trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after invalidateAll; flags of 0x1 from setPresenter alone
        // give 0x1 & 0x2 equal to 0 and skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // callbacks
    @Override
    public final void onItemClick(int sourceId , View view) {
        switch(sourceId) {
            case  2: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.examresult.ExamResultActionsListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the secondary button, number 2.
                    presenter.onReviewClick();
                }
                break;
            }
            case  1: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.examresult.ExamResultActionsListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the primary button, number 1.
                    presenter.onDoneClick();
                }
                break;
            }
        }
    }
}
