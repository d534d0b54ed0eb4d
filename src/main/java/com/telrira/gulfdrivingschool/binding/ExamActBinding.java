/*
 * Concrete exam-screen binding. The view model's six ObservableField<String> values are each
 * watched at their own local id, 0 to 5. A change to one sets bit 1 << id, so the next
 * executeBindings pass updates just that view. A new view model or a full rebind sets bits that
 * appear in every field mask, so all six are re-read and re-registered. The three option views
 * share one click path: each PositionClickListener carries its option number to onItemClick, which
 * calls the current listener.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.util.ViewBindings;

/**
 * Binds the exam screen. The counter, question, question image and three option texts come from
 * the view model; a click on option n goes to the listener as onOptionClicked(n - 1). Dirty bits:
 * 0x1 progress text, 0x2 question text, 0x4 question image, 0x8/0x10/0x20 options 1-3, 0x40 new
 * listener, 0x80 new view model, 0x100 full rebind.
 */
public class ExamActBinding extends ExamActBaseBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    /**
     * This screen includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 7–9. Slots 0–6 (root, counter, question, image and the three options)
        // are found by their layout tags, so mapBindings gets size 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsLayout, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
        sViewsWithIds.put(R.id.progressLayout, 9);
    }
    // dirty bits of pending rebinds; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRootLayout;
    /**
     * These views are bound here but not exposed by ExamActBaseBinding, so this class keeps its
     * own references.
     */
    private final TextView mProgressText;
    private final TextView mQuestionText;
    private final ImageView mQuestionImage;

    public ExamActBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 10 must exceed the highest slot in sViewsWithIds, which is 9 for
        // progressLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes adsLayout, errorLayout, the three options and progressLayout in
     * that order. For example, bindings[4] becomes option1Btn and bindings[9] becomes
     * progressLayout.
     */
    private ExamActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: the view model's progress text, question text, question image and
        // three options, observed at 0–5.
        super(bindingComponent, root, 6
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[9]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is held directly.
        this.mRootLayout.setTag(null);
        this.mProgressText = (TextView) bindings[1];
        this.mProgressText.setTag(null);
        this.mQuestionText = (TextView) bindings[2];
        this.mQuestionText.setTag(null);
        this.mQuestionImage = (ImageView) bindings[3];
        this.mQuestionImage.setTag(null);
        this.option1Btn.setTag(null);
        this.option2Btn.setTag(null);
        this.option3Btn.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        // Source id n belongs to option n. onItemClick passes it on as the 0-based option index.
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        mCallback2 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 2);
        mCallback3 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 3);
        // Sets 0x100 and schedules the first pass, which binds every text and the image and
        // attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes the full-rebind bit.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The listener bit 0x40 also counts here, although executeBindings only clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the listener and 4 is the view model. Other ids return false.
        if (3 == variableId) {
            setListener((com.telrira.gulfdrivingschool.ui.exam.ExamListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrira.gulfdrivingschool.ui.exam.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.telrira.gulfdrivingschool.ui.exam.ExamListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The listener is read at click time, so this bit only schedules a pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.telrira.gulfdrivingschool.ui.exam.ExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all six field masks, 0x181 through 0x1a0. A new view model therefore
            // re-reads every field and moves every registration onto its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, and bit
        // 1 << localFieldId is its dirty bit.
        switch (localFieldId) {
            // Ids 0 to 5 are exactly the slots used by updateRegistration. For example, option 3's
            // field is slot 5: a change sets 1 << 5 = 0x20, and only option3Btn is redrawn, since
            // 0x20 is in 0x1a0 alone.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return onChangeViewModelField(localFieldId, fieldId);
        }
        // No field is registered past slot 5, so any other id reports no change.
        return false;
    }
    private boolean onChangeViewModelField(int localFieldId, int fieldId) {
        // Only field id 0 counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                // Shifting by the slot keeps bits 0x1 to 0x20 in step with the per-field masks;
                // for example, slot 2 gives 0x4 for the question image.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so bits set while binding runs stay for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressTextGet = null;
        java.lang.String viewModelQuestionTextGet = null;
        java.lang.String viewModelQuestionImageGet = null;
        // 0 is View.VISIBLE. The value is applied only inside the 0x184 block below, and that
        // block's mask always runs the recompute first.
        int viewModelQuestionImageVisibility = 0;
        java.lang.String viewModelOption1Get = null;
        java.lang.String viewModelOption2Get = null;
        java.lang.String viewModelOption3Get = null;
        // localize variables for thread safety
        // viewModel
        com.telrira.gulfdrivingschool.ui.exam.ExamViewModel viewModel = mViewModel;

        // 0x1bf is every field bit plus the view model and full-rebind bits; 0x40 (listener) is
        // left out because no view shows the listener.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Each block observes one field at its local id. A null view model unregisters it and
            // leaves the value null.
            if ((dirtyFlags & 0x181L) != 0) {
                // Example: after only a question text change, dirtyFlags is 0x2. Since 0x2 & 0x181
                // is 0, this block and the progress text update are skipped, and only the 0x182
                // read and its setText run.
                ObservableField<String> viewModelProgressText = null;
                if (viewModel != null) {
                    viewModelProgressText = viewModel.getProgressText();
                }
                // Slot 0 now watches this view model's progress field. A null view model leaves
                // the slot empty, so an old view model's changes no longer arrive.
                updateRegistration(0, viewModelProgressText);
                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelQuestionText = null;
                if (viewModel != null) {
                    viewModelQuestionText = viewModel.getQuestionText();
                }
                updateRegistration(1, viewModelQuestionText);
                if (viewModelQuestionText != null) {
                    viewModelQuestionTextGet = viewModelQuestionText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelQuestionImage = null;
                if (viewModel != null) {
                    viewModelQuestionImage = viewModel.getQuestionImage();
                }
                updateRegistration(2, viewModelQuestionImage);
                if (viewModelQuestionImage != null) {
                    viewModelQuestionImageGet = viewModelQuestionImage.get();
                }
                // A question without an image path hides the image view.
                viewModelQuestionImageVisibility = (viewModelQuestionImageGet == null || viewModelQuestionImageGet.isEmpty()) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelOption1 = null;
                if (viewModel != null) {
                    viewModelOption1 = viewModel.getOption1();
                }
                updateRegistration(3, viewModelOption1);
                if (viewModelOption1 != null) {
                    viewModelOption1Get = viewModelOption1.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelOption2 = null;
                if (viewModel != null) {
                    viewModelOption2 = viewModel.getOption2();
                }
                updateRegistration(4, viewModelOption2);
                if (viewModelOption2 != null) {
                    viewModelOption2Get = viewModelOption2.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelOption3 = null;
                if (viewModel != null) {
                    viewModelOption3 = viewModel.getOption3();
                }
                updateRegistration(5, viewModelOption3);
                if (viewModelOption3 != null) {
                    viewModelOption3Get = viewModelOption3.get();
                }
            }
        }
        // Each view update uses the same mask as the block that read its value, so a value is
        // never applied before it is read. Here 0x181 matches the progress block above.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mProgressText, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mQuestionText, viewModelQuestionTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mQuestionImage.setVisibility(viewModelQuestionImageVisibility);
            // A null or empty path leaves the previous image, which is hidden above.
            ViewBindings.loadImageFromStorage(this.mQuestionImage, viewModelQuestionImageGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.option1Btn, viewModelOption1Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.option2Btn, viewModelOption2Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.option3Btn, viewModelOption3Get);
        }
        // Listeners are attached only on a full rebind. Each click reads the current listener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.option1Btn.setOnClickListener(mCallback1);
            this.option2Btn.setOnClickListener(mCallback2);
            this.option3Btn.setOnClickListener(mCallback3);
        }
    }
    /**
     * Final and assigned in the constructor before invalidateAll, so they already exist for the
     * first pass that attaches them.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // callbacks
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // listener
        com.telrira.gulfdrivingschool.ui.exam.ExamListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // A click before a listener is set does nothing, and so does an unknown source id.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Example: a tap on option2Btn arrives with sourceId 2 and calls onOptionClicked(1).
            switch (sourceId) {
                case 1: {
                    listener.onOptionClicked(0);
                    break;
                }
                case 2: {
                    listener.onOptionClicked(1);
                    break;
                }
                case 3: {
                    listener.onOptionClicked(2);
                    break;
                }
            }
        }
    }
}
