/*
 * Concrete binding for the exam-type screen that turns taps on three layouts into calls on the
 * presenter. mapBindings fills a nine-slot array that the private constructor unpacks. Three
 * PositionClickListener instances, numbered 1 to 3, are created once. The first rebind, triggered
 * by invalidateAll, attaches them to the layouts. Each tap comes back through onItemClick with its
 * number, and onItemClick calls the matching presenter method. Dirty flags are guarded by
 * synchronized(this), because setters and executeBindings can run at different times.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;

/**
 * Acts as the single callback target for all three click listeners; the listener number tells them
 * apart.
 */
public class ExamTypeBinding extends ExamTypeBaseBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 hold the root and the
     * three layouts read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.practiceImageView, 6);
        sViewsWithIds.put(R.id.signsImageView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout mLayout1;
    private final androidx.constraintlayout.widget.ConstraintLayout mLayout2;
    private final androidx.constraintlayout.widget.ConstraintLayout mLayout3;

    public ExamTypeBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 9 covers indexes 0 to 8, the highest index used by the id map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExamTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (Toolbar) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayout1.setTag(null);
        this.mLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mLayout2.setTag(null);
        this.mLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mLayout3.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 3);
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        mCallback2 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 2);
        // Must run after the callbacks are assigned, because the rebind it requests attaches them
        // to the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, so any pending 0x1 presenter bit is
                // replaced; 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the presenter bit 0x1, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the presenter and id 4 the handler; any other id is ignored and reported
        // with false.
        if (3 == variableId) {
            setPresenter((com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener) variable);
        }
        else if (4 == variableId) {
            setHandler((com.telrira.gulfdrivingschool.ui.examtype.ExamTypeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings ignores that bit. The new presenter
     * still takes effect because each click reads mPresenter afresh.
     */
    public void setPresenter(com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the handler only, with no dirty bit, notification or rebind.
     */
    public void setHandler(com.telrira.gulfdrivingschool.ui.examtype.ExamTypeHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs after this point
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when the 0x4 bit is set. For example, after setPresenter
        // alone the flags are 0x1, 0x1 & 0x4 is 0, and no listener is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mLayout1.setOnClickListener(mCallback1);
            this.mLayout2.setOnClickListener(mCallback2);
            this.mLayout3.setOnClickListener(mCallback3);
        }
    }
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // sourceId is the number given to the PositionClickListener that fired; any number other
        // than 1 to 3 does nothing.
        switch(sourceId) {
            case  3: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPointExamsClick();
                }
                break;
            }
            case  1: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSampleExamsClick();
                }
                break;
            }
            case  2: {
                // localize variables for thread safety
                // presenter
                com.telrira.gulfdrivingschool.ui.examtype.ExamTypeListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSignExamsClick();
                }
                break;
            }
        }
    }
}
