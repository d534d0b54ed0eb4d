/*
 * Binds the study pager layout, filling the title from the card view model's page-indicator
 * observable. Setting the view model marks a flag and requests a rebind. executeBindings() then
 * reads the observable, registers it at local slot 0, and writes its value to titleText. When that
 * observable later changes, onFieldChange sets a flag, and the next pass copies the new text.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardListener;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class StudyPagerBinding extends PagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are indices into the array that mapBindings returns. Index 0 is the root and
        // index 1 is titleText, which has no id entry here.
        sViewsWithIds.put(R.id.adsLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.dataLayout, 5);
        sViewsWithIds.put(R.id.vpPager, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * Flag bits: 0x1 means the page indicator changed, 0x4 means cardViewModel was replaced, and
     * 0x8 means a full refresh set by invalidateAll(). Starting at -1 sets every bit, so the first
     * pass applies everything.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public StudyPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, holding indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StudyPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single observable slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (View) bindings[2], (AppBarLayout) bindings[3],
                (LinearLayout) bindings[5], (TextView) bindings[1], (ProgressBar) bindings[7],
                (Toolbar) bindings[4], (ViewPager) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText has no id entry, so it is found through its binding tag, which is cleared once
        // mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xd mask, so a full refresh rereads and rewrites the title.
            dirtyFlags = 0x8L;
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
        // Ids 3 and 4 must match the variable ids the layout uses. Any other id returns false and
        // is ignored.
        switch (variableId) {
            case 3: {
                setCardHandler((StudyCardListener) variable);
                return true;
            }
            case 4: {
                setCardViewModel((StudyCardViewModel) variable);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Stores the listener without setting a flag, so setting it alone schedules no rebind.
     */
    public void setCardHandler(StudyCardListener CardHandler) {
        this.cardHandler = CardHandler;
    }

    public void setCardViewModel(StudyCardViewModel CardViewModel) {
        this.cardViewModel = CardViewModel;
        // Sets bit 0x4 under the lock, the same lock executeBindings() uses to read and clear
        // flags. For example, flags 0x0 become 0x4, and the next pass rereads the title.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding that property 4, the view-model variable,
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // an observable field registered at the given local index changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only one registered, holding the page-indicator observable, so any
                // other slot returns false.
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind. Only fieldId 0 counts as a change
     * here.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        StudyCardViewModel cardViewModel = this.cardViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, flags 0x4 give 0x4 & 0xd = 0x4, so the observable
        // is reread.
        if ((dirtyFlags & 0xdL) != 0) {

            ObservableField<String> pageIndicator = null;
            if (cardViewModel != null) {
                pageIndicator = cardViewModel.getPageIndicator();
            }
            // Re-registering on each pass moves the listener to the current view model's
            // observable. A null observable leaves slot 0 with nothing registered.
            updateRegistration(0, pageIndicator);

            if (pageIndicator != null) {
                title = pageIndicator.get();
            }
        }
        // Uses the same mask, so the text is written whenever it was recomputed. It stays null
        // when the view model or its observable is null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
