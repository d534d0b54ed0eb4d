/*
 * Concrete binding for the country screen. mapBindings finds the views, the setters store item and
 * presenter and set dirty bits, and executeBindings turns those bits into view updates. Changes to
 * the item's two ObservableFields arrive through onFieldChange, which sets the name bit or the
 * image bit so that only that view refreshes. Clicks on actionButton and container go through
 * PositionClickListener back to onItemClick, which forwards them to the current presenter. Every
 * read and write of the dirty flags holds this binding's own lock.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.ui.country.CountryListener;
import com.telrira.gulfdrivingschool.ui.country.CountryViewModel;
import com.telrira.gulfdrivingschool.util.ViewBindings;

/**
 * Country screen. The item's name and image path are observed at local indices 0 and 1 and drive
 * nameText and flagImage. Two click targets share one callback and are told apart by id.
 */
public class CountryActBindingImpl extends CountryActBinding implements PositionClickListener.ItemClickCallback {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag.
     * The slot numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.countryImage, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    /**
     * Flag bits: 0x1 name, 0x2 image path, 0x4 presenter replaced, 0x8 item replaced, 0x10 full
     * refresh. Starting at -1 sets them all.
     */
    private long dirtyFlags = -1L;
    /**
     * Held privately because no binding writes to it; its tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Both are created once in the constructor and attached on the full-refresh pass. The views
     * keep the same listener objects even when the presenter changes.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public CountryActBindingImpl(DataBindingComponent bindingComponent, View itemView) {
        // 9 slots: 0 root, 1 container, 2 flagImage, 3 nameText, 4 actionButton, then the four ids
        // above at 5 to 8.
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers mapBindings fills. For example, bindings[4] becomes
     * actionButton, and bindings[7] becomes countryImage through the id table. The 2 passed up is
     * the observed-field count.
     */
    private CountryActBindingImpl(DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        super(bindingComponent, itemView, 2, (Button) bindings[4], (ImageView) bindings[2],
                (AppCompatTextView) bindings[7], (TextView) bindings[3], (LinearLayout) bindings[1],
                (Guideline) bindings[5], (ImageView) bindings[6], (ProgressBar) bindings[8]);
        // Clears the binding tags mapBindings used to find these views, now that the views are
        // held directly.
        this.actionButton.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(itemView);

        // These ids must stay in step with the cases in onItemClick: 2 reaches onNextClick and 1
        // reaches onSelectCountryClick.
        primaryClickListener = new PositionClickListener(this, 2);
        secondaryClickListener = new PositionClickListener(this, 1);
        // Replaces the starting -1 with 0x10 and schedules the first pass. 0x10 is in every mask,
        // so that pass sets the name, loads the flag and attaches both listeners.
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because 0x10
        // reruns every block.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit counts, including 0x4, which the next pass only clears without touching
        // a view.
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
        // Ids 3 and 4 are the layout's presenter and item variables, and any other id returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 3: {
                setPresenter((CountryListener) variable);
                return true;
            }
            case 4: {
                setItem((CountryViewModel) variable);
                return true;
            }
            default:
                return false;
        }
    }

    public void setPresenter(CountryListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x4 is in no mask in executeBindings(), so a new presenter rebinds nothing. It is read
            // only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        // Reports the change of variable 3 to observers of this binding, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(CountryViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x8 is in both the name mask 0x19 and the image mask 0x1a. A new item therefore
            // re-reads both fields and moves both registrations onto its own fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // an observable field registered at the given local index changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the name field
        // and 1 the image path. Any other id marks nothing. A true result makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeCountryName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeImagePath((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCountryName(ObservableField<String> CountryName, int fieldId) {
        // Only fieldId 0 marks the name dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the name: fieldId 0 sets 0x2, which only the 0x1a mask contains, so
     * the next pass reloads flagImage alone.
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
        // Copies and clears the flags under the lock. A change that lands during the pass sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String countryName = null;
        String imagePath = null;
        // Read once, so both blocks in this pass use the same item even if setItem runs meanwhile.
        CountryViewModel item = this.item;

        // 0x1b is 0x10|0x8|0x2|0x1, every bit that changes a view.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19: a full refresh, a new item or a name change. A null item or field leaves
            // countryName null.
            if ((dirtyFlags & 0x19L) != 0) {

                // Example: a name change alone leaves dirtyFlags at 0x1. Since 0x1 & 0x19 is 1,
                // this block runs, while 0x1 & 0x1a is 0, so the image read and the image load
                // below are skipped.
                ObservableField<String> countryNameField = null;
                if (item != null) {
                    countryNameField = item.getCountryName();
                }

                // Points local id 0 at this field and stops watching the one it watched before. A
                // null field leaves nothing watched, so an old item's later changes do not reach
                // this screen.
                updateRegistration(0, countryNameField);

                if (countryNameField != null) {
                    countryName = countryNameField.get();
                }
            }
            // 0x1a: a full refresh, a new item or an image path change.
            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField<String> imagePathField = null;
                if (item != null) {
                    imagePathField = item.getImagePath();
                }

                // Points local id 1 at the current item's image path in the same way.
                updateRegistration(1, imagePathField);

                if (imagePathField != null) {
                    imagePath = imagePathField.get();
                }
            }
        }
        // Both listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(this.primaryClickListener);
            this.container.setOnClickListener(this.secondaryClickListener);
        }
        // Uses the same 0x1a mask as the read above, so imagePath is passed on only in a pass that
        // read it. Outside that mask it would still be null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null item or null path passes null on to loadImageFromStorage.
            ViewBindings.loadImageFromStorage(this.flagImage, imagePath);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shares the 0x19 mask with the name read. A null countryName here means the item or
            // its field is null, not a value left unread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, countryName);
        }
    }

    /**
     * PositionClickListener calls this with the id it was built with. The presenter is read at
     * click time, so a presenter set after the listeners were attached still gets the click.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean hasPresenter;
        // Ids other than 1 and 2 are ignored, and a click with no presenter is dropped.
        switch (position) {
            case 1:
                CountryListener presenter = this.presenter;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onSelectCountryClick();
                }
                break;
            case 2:
                CountryListener presenter2 = this.presenter;
                hasPresenter = presenter2 != null;
                if (hasPresenter) {
                    presenter2.onNextClick();
                }
                break;
        }
    }

}
