/*
 * Binding for one row of the country chooser list. The presenter supplies the title and image path
 * ObservableFields, which executeBindings reads and watches, and the item receives the row's
 * click. Dirty bits record which part must be redone on the next pass. Field changes come in
 * through onFieldChange, and variables through setVariable or the setters. The click returns
 * through onItemClick. The dirty flags are read and written only under this binding's lock.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.chooser.country.CountryChooserPresenter;
import com.telrira.gulfdrivingschool.ui.countrychooser.CountryChooserListItemListener;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.util.ViewBindings;

/**
 * Row of the country chooser dialog. The presenter's title and image path are observed at local
 * indices 0 and 1 and drive titleText and icon. A click anywhere on the row goes to the item.
 */
public class CountryChooserDialogListItemBinding extends CountryChooserListItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * The row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here needs an id-to-slot entry.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Flag bits: 0x1 title, 0x2 image path, 0x4 item replaced, 0x8 presenter replaced, 0x10 full
     * refresh. Starting at -1 sets them all.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * One listener for the life of the row, attached on the full-refresh pass. It calls back into
     * onItemClick rather than into the item, so replacing the item needs no new listener.
     */
    private final View.OnClickListener clickListener;

    public CountryChooserDialogListItemBinding(DataBindingComponent bindingComponent, View itemView) {
        // 3 slots: 0 root, 1 icon, 2 titleText, all found by their layout tags.
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order must agree with the casts: bindings[1] becomes icon and bindings[2] becomes
     * titleText. The 2 passed up counts the two watched fields, title and image path.
     */
    private CountryChooserDialogListItemBinding(DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        super(bindingComponent, itemView, 2, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the lookup tags now that the views are held directly.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from the row's root view.
        setRootTag(itemView);

        // 1 is the id passed with clicks. onItemClick does not check it, because the row has one
        // click target.
        clickListener = new PositionClickListener(this, 1);
        // Sets the flags to 0x10 and schedules the first pass. 0x10 is in every mask, so that pass
        // binds the title and the icon and attaches the click listener.
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // 0x4 alone keeps this true until the next pass clears it, even though that pass changes
        // no view.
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
        // 3 is the presenter and 4 the item. The dirty bits run the other way: 0x8 is the
        // presenter and 0x4 the item.
        switch (variableId) {
            case 3: {
                setPresenter((CountryChooserPresenter) variable);
                return true;
            }
            case 4: {
                setItem((CountryChooserListItemListener) variable);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Besides storing the item, the setter sets its dirty bit and schedules a pass.
     */
    @Override
    public void setItem(CountryChooserListItemListener Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 is in no mask in executeBindings(), so a new item rebinds nothing. It is read
            // only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CountryChooserPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x8 is in both field masks, so a new presenter re-reads title and image path and
            // re-points local ids 0 and 1 at its own fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // an observable field registered at the given local index changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title field and 1 the image path, matching the updateRegistration calls. A true
        // result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeImagePath((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x2, which only the image mask contains, so only the icon reloads.
     */
    private boolean onChangeImagePath(ObservableField<String> ImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        String imagePath = null;
        // Read once, so the title and image blocks use the same presenter within one pass.
        CountryChooserPresenter presenter = this.presenter;

        // 0x1b is 0x10|0x8|0x2|0x1, every bit that changes a view.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19: a full refresh, a new presenter or a title change. A null presenter or field
            // leaves title null.
            if ((dirtyFlags & 0x19L) != 0) {

                // Example: setPresenter followed by a title change gives 0x8 | 0x1 = 0x9. Since
                // 0x9 & 0x19 is 0x9 and 0x9 & 0x1a is 0x8, both blocks run and both views refresh.
                ObservableField<String> titleField = null;
                if (presenter != null) {
                    titleField = presenter.getTitle();
                }

                // Slot 0 now watches this presenter's title. A null field removes the watch, so
                // later changes to a previous presenter's title do not reach this row.
                updateRegistration(0, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0x1a: a full refresh, a new presenter or an image path change.
            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField<String> imagePathField = null;
                if (presenter != null) {
                    imagePathField = presenter.getImagePath();
                }

                // Slot 1 follows the current presenter's image path in the same way.
                updateRegistration(1, imagePathField);

                if (imagePathField != null) {
                    imagePath = imagePathField.get();
                }
            }
        }
        // The listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            // The whole row is the click target, and the listener passes id 1 to onItemClick.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null presenter or null path passes null on to loadImageFromStorage.
            ViewBindings.loadImageFromStorage(this.icon, imagePath);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shares the 0x19 mask with the title read. A null title here means the presenter or
            // its field is null, not a value left unread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The item is read at click time, so the latest setItem wins even though the listener was
        // attached only once.
        CountryChooserListItemListener item = this.item;
        boolean hasItem = item != null;
        // A click that arrives before the item is set is dropped.
        if (hasItem) {
            item.onItemClicked();
        }
    }

}
