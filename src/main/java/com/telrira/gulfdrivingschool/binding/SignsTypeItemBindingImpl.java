/*
 * Binds one sign-type card: the SignTypesModel's image path and title go to the ImageView and
 * TextView, and a click calls the presenter's onSignItemClick with the item's sign type and title.
 * The dirty bits are 0x1 for the item, 0x2 for the presenter and 0x4 for full invalidation. The
 * setters OR in their bit and request a rebind, and executeBindings reads and clears the bits
 * under the instance lock. The click listener is attached only on full invalidation, and presenter
 * and item are read at click time, so later setter calls take effect without reattaching it.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrira.gulfdrivingschool.data.models.SignTypesModel;
import com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesViewModel;
import com.telrira.gulfdrivingschool.util.ViewBindings;

public class SignsTypeItemBindingImpl extends SignsTypeItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mboundView0;
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;

    public SignsTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignsTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setItem((SignTypesModel) variable);
        }
        else if (4 == variableId) {
            setPresenter((SignTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SignTypesModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SignTypesViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Setting the presenter changes no view: 0x2 falls outside both masks, 0x5 and 0x4, so
            // the next executeBindings writes nothing. The new presenter is only seen when
            // onItemClick reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImagePath = null;
        String itemTitle = null;
        SignTypesModel item = this.item;

        // Mask 0x5 covers an item change (0x1) and full invalidation (0x4). For example, flags of
        // 0x1 after setItem give 0x1 & 0x5 = 0x1, so the image and title are reloaded.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Only full invalidation attaches the listener; the constructor's invalidateAll sets 0x4,
        // so this happens on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.loadImageFromStorage(this.mboundView1, itemImagePath);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // presenter
        SignTypesViewModel presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item.getSignType()
        String itemSignType = null;
        // item.getTitle()
        String itemTitle = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        SignTypesModel item = this.item;



        // Reads the presenter and item as they are at click time. If either is null the click does
        // nothing; otherwise the sign type and title go to onSignItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemSignType = item.getSignType();
                itemTitle = item.getTitle();


                presenter.onSignItemClick(itemSignType, itemTitle);
            }
        }
    }

    /**
     * With zero local fields registered there is no observed field to react to, so this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
