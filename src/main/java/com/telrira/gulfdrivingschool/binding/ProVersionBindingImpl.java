/*
 * Binds the pro-version layout to a PremiumViewModel and a PremiumListener. The setters and the
 * price observable's change callback OR bits into dirtyFlags and then request a rebind.
 * executeBindings later takes those bits and clears them under the lock. It rereads the price from
 * the current view model, and on a full rebind it attaches the buy button's click listener. A
 * click goes through PositionClickListener back into onItemClick, which reads the presenter at
 * that moment. The constructor assigns every view field before invalidateAll, so the first pass
 * finds priceText and premiumVersionBtn set.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumListener;
import com.telrira.gulfdrivingschool.ui.proversion.PremiumViewModel;

/**
 * Binds the pro-version screen: it shows the price from the view model and sends buy-button
 * clicks to the presenter. The dirty bits are 0x1 for a price change, 0x2 for a new presenter, 0x4
 * for a new view model and 0x8 for a full rebind.
 */
public class ProVersionBindingImpl extends ProVersionBinding implements PositionClickListener.ItemClickCallback {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here; those views
        // have their tags cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.premiumBenefit, 5);
        sViewsWithIds.put(R.id.offlinePremiumImage, 6);
        sViewsWithIds.put(R.id.offlinePremiumText, 7);
        sViewsWithIds.put(R.id.adsPremiumImage, 8);
        sViewsWithIds.put(R.id.adsPremiumText, 9);
        sViewsWithIds.put(R.id.lifetimePremiumImage, 10);
        sViewsWithIds.put(R.id.lifetimePremiumText, 11);
    }

    /**
     * This is slot 0, the layout's root, and no data is bound to it.
     */
    private final LinearLayout rootLayout;
    /**
     * This is slot 1 and the only view whose content executeBindings writes.
     */
    private final TextView priceText;
    /**
     * It is created once in the constructor and attached to premiumVersionBtn only on a pass that
     * has bit 0x8 set.
     */
    private final android.view.View.OnClickListener clickCallback;
    // Bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the array of view slots, and the private constructor then
     * unpacks that array.
     */
    public ProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 is the length of the bindings array and must exceed the highest slot used, which
        // is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout puts that view type at that slot; a layout that does not match
     * fails here with a ClassCastException.
     */
    private ProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0, the price observable.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[9]
                , (Guideline) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[11]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (AppCompatButton) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 0 and 1 and the button (slot 2) have no entry in sViewsWithIds, so their binding
        // tags are cleared here once they are mapped.
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.premiumVersionBtn.setTag(null);
        // This links the root view back to this binding, so the binding can be found from the
        // view.
        setRootTag(root);
        // The id 1 comes back as the first argument of onItemClick, which ignores it because only
        // the buy button uses this callback.
        clickCallback = new PositionClickListener(this, 1);
        // invalidateAll runs last, after every field it relies on has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the initial -1 is narrowed to the full-rebind bit.
            // 0x8 is also the only bit that attaches the click listener.
            dirtyFlags = 0x8L;
        }
        // This only asks for a pass, and the bits set above tell that pass what to redo.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x2, which executeBindings never acts
            // on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((PremiumListener) variable);
        } else if (4 == variableId) {
            setViewModel((PremiumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(PremiumListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // executeBindings never tests 0x2, because the presenter is read only when a click
            // arrives.
            dirtyFlags |= 0x2L;
        }
        // This tells observers of this binding that property 3, the presenter, changed, and it
        // does so before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(PremiumViewModel viewModel) {
        // A null view model is accepted. The next pass then drops the price registration and sets
        // null text.
        this.mViewModel = viewModel;
        synchronized (this) {
            // The price observable is read again from the new view model and registered again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                // Returning true tells the framework the change was taken, and it then requests a
                // rebind.
                return onChangeViewModelPremiumPriceObservable((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPremiumPriceObservable(androidx.databinding.ObservableField<String> ViewModelPremiumPriceObservable, int fieldId) {
        // Only field id 0, a change of the whole value, marks the price dirty. Other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so all steps of one pass use the same view model.
        PremiumViewModel viewModel = this.mViewModel;
        String premiumPrice = null;

        // 0xd = 0x1 | 0x4 | 0x8. A price change, a new view model or a full rebind refreshes the
        // text; a new presenter (0x2) does not.
        long priceDirtyFlags = dirtyFlags & 0xdL;

        // For example, after setViewModel the bits are 0x4, and 0x4 & 0xd = 0x4, so the price is
        // reread. After setPresenter alone, 0x2 & 0xd = 0, so the text is left as it was.
        if (priceDirtyFlags != 0) {
            androidx.databinding.ObservableField<String> premiumPriceObservable = null;
            if (viewModel != null) {
                premiumPriceObservable = viewModel.getPremiumPriceObservable();
            }
            // A null registration, when there is no view model or observable, stops an earlier view
            // model's price from triggering rebinds.
            updateRegistration(0, premiumPriceObservable);
            if (premiumPriceObservable != null) {
                premiumPrice = premiumPriceObservable.get();
            }
        }
        if (priceDirtyFlags != 0) {
            // With no view model or observable, premiumPrice is still null when it is passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, premiumPrice);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on full rebinds only. A new
        // presenter needs no new listener, because the presenter is looked up at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.premiumVersionBtn.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The presenter is read when the click arrives, so one set after the last pass is still
        // used.
        PremiumListener presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A click with no presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onPremiumClick();
        }
    }

}
