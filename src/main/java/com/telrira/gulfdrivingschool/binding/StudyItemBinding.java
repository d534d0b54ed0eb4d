/*
 * Binds one study card's views to a StudyModel and sends card clicks to a StudyListener. Setters
 * and field-change callbacks only OR bits into dirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes the flags and re-reads only the model fields whose bits are
 * set. It registers observers on those fields at the same local indices that onFieldChange
 * switches on. The presenter never reaches a view; onItemClick reads it, together with the model,
 * when a click arrives through the PositionClickListener built in the constructor.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.telrira.gulfdrivingschool.data.models.StudyModel;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.ui.study.StudyListener;
import com.telrira.gulfdrivingschool.util.ViewBindings;

/**
 * Card for one study item. The model's premium, title and image path are observed at local indices
 * 0, 1 and 2. The presenter is only read when the card is clicked.
 */
public class StudyItemBinding extends StudyItemBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Flag bits: 0x1 premium, 0x2 title, 0x4 image path, 0x8 model replaced, 0x10 presenter
     * replaced, 0x20 full refresh. Starting at -1 sets them all for the first pass.
     */
    private long dirtyFlags = -1L;
    private final CardView rootCard;
    private final ConstraintLayout itemLayout;
    private final TextView titleText;

    /**
     * Built once in the constructor and attached in executeBindings, so the same listener serves
     * every model the card is rebound to.
     */
    private final View.OnClickListener clickListener;

    public StudyItemBinding(DataBindingComponent bindingComponent, View itemView) {
        // 5 slots: 0 card, 1 item layout, 2 image, 3 title, 4 premium badge.
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 5, sIncludes, sViewsWithIds));
    }

    private StudyItemBinding(DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        // 3 is the number of observable slots, matching local indices 0 to 2 used by
        // updateRegistration and onFieldChange. Mapped views 2 and 4 become the base class's image
        // and premiumBadge.
        super(bindingComponent, itemView, 3, (ImageView) bindings[2],
                (AppCompatImageView) bindings[4]);
        this.image.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.premiumBadge.setTag(null);
        setRootTag(itemView);

        // 1 is the id passed with clicks. onItemClick does not check it, because the card has one
        // click target.
        clickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x20 is in every mask executeBindings tests, so it already
            // covers the premium, title and image bits, and a 0x10 needs no view work.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, 0x10 included, so a presenter change alone reports pending work even
            // though executeBindings then updates no view.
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
        // Id 1 is the model and id 3 the presenter. A value of another type throws
        // ClassCastException. Other ids return false so the caller knows this layout lacks them.
        if (1 == variableId) {
            setModel((StudyModel) variable);
        } else if (3 == variableId) {
            setPresenter((StudyListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(StudyModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x8 is in the 0x29, 0x2a and 0x2c masks, so the next pass re-reads all three fields
            // of the new model and re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(StudyListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x10 is in none of the masks in executeBindings(), so a new presenter rebinds nothing.
            // onItemClick reads the field at click time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // an observable field registered at the given local index changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These are the indices executeBindings passes to updateRegistration: 0 premium, 1 title,
        // 2 image path. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePremium((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeImagePath((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePremium(ObservableField<Integer> Premium, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and set no flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImagePath(ObservableField<Integer> ImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // Copy and clear in one locked step. A setter or field change that lands while views are
        // updating sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a title change alone leaves 0x2; 0x2 & 0x2a is 2 while 0x2 & 0x29 and 0x2 &
        // 0x2c are 0, so only the title is read and set. A new model (0x8) hits all three masks
        // but leaves the click listener alone, since 0x20 is clear.
        ObservableField<Integer> premium = null;
        StudyModel model = this.model;
        int premiumBadgeVisibility = 0;
        String title = null;
        ObservableField<Integer> imagePath = null;
        int imageResource = 0;

        // 0x2f combines every bit used below. 0x10 is left out because no view depends on the
        // presenter.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is 0x20|0x8|0x1: a full refresh, a new model or a premium change.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    premium = model.isPremium();
                }
                // With a null model this registers null, which drops the observer on the previous
                // model's field.
                updateRegistration(0, premium);

                // safeUnbox turns a missing model, field or value into 0. The result goes straight
                // to setVisibility, so the field must hold a View visibility constant.
                premiumBadgeVisibility = ViewDataBinding.safeUnbox(premium != null ? premium.get()
                        : null);
            }
            // 0x2a: a full refresh, a new model or a title change. A null model or field leaves
            // title null.
            if ((dirtyFlags & 0x2aL) != 0) {

                ObservableField<String> titleField = null;
                if (model != null) {
                    titleField = model.getTitle();
                }
                updateRegistration(1, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0x2c: a full refresh, a new model or an image path change.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    imagePath = model.getImagePath();
                }
                updateRegistration(2, imagePath);

                // A missing model, field or value gives resource id 0, which is still passed to
                // setImageFromResource.
                imageResource = ViewDataBinding.safeUnbox(imagePath != null ? imagePath.get() : null);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindings.setImageFromResource(this.image, imageResource);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.premiumBadge.setVisibility(premiumBadgeVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are copied to locals so the null checks and the call use the same pair;
        // position and view are ignored.
        StudyListener presenter = this.presenter;
        StudyModel model = this.model;
        boolean hasPresenter = presenter != null;
        boolean hasModel = model != null;
        // Clicks that arrive before both presenter and model are set are dropped.
        if (hasPresenter && hasModel) {
            presenter.onStudyItemClick(model.getStudyType());
        }
    }
}
