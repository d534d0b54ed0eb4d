/*
 * Keeps one review answer row in step with a ReviewAnswerViewModel through a bit mask of pending
 * work. setViewModel and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes and clears the mask, rereads just the observables whose bits are set, re-registers
 * listeners on them and writes the answer text, title, subtitle, their visibilities and the image.
 * Bits 0x1 to 0x20 stand for the six observable fields, 0x40 for a new view model and 0x80 for
 * invalidateAll, so either of the top two refreshes everything.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.review.ReviewAnswerViewModel;

public class ReviewAnswerItemBindingImpl extends ReviewAnswerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The CardView in binding slot 0 is the layout root; it is kept only so its tag can be
     * cleared.
     */
    private final CardView rootCard;
    // Bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ReviewAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns five views in slots 0 to 4; none is
        // looked up by id alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReviewAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, 1 the image, 2 the title, 3 the answer text and 4 the subtitle; the
        // 6 reserves listener slots 0 to 5, one per observable field, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Each view's tag is reset to null once the view has been located.
        this.answerText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.answerImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit and replaces the mask with 0x80 alone,
        // which still makes the first executeBindings read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x80 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until executeBindings takes the mask and resets
            // it to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one this row accepts; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setViewModel((ReviewAnswerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewAnswerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every field mask, so a new model, or null, forces all six observables
            // to be fetched again from it and re-registered.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 image visibility, 2
        // subtitle, 3 answer, 4 subtitle visibility, 5 image URL; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitleVisibility((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField reports a new value with fieldId 0 and other ids are ignored; returning
        // true lets ViewDataBinding schedule a rebind, and bit 0x1 limits that rebind to the
        // title.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleVisibility(androidx.databinding.ObservableField<Integer> ViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewAnswerViewModel viewModel = this.viewModel;
        String ViewModelTitle = null;
        int viewModelVisibility = 0;
        String ViewModelSubtitle = null;
        String ViewModelAnswer = null;
        int viewModelSubtitleVisibility = 0;
        String ViewModelImageUrl = null;

        // 0xff covers all eight bits, and each inner block tests its own bit together with 0x40
        // and 0x80. Example: a changed answer gives mask 0x08, which passes only the 0xc8 test, so
        // only the answer is read and only answerText is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitleObservable = null;
                if (viewModel != null) {
                    ViewModelTitleObservable = viewModel.getTitle();
                }
                // Called even when the observable is null: it moves slot 0's listener to the
                // current model's title, or drops it when there is no model, so an old model no
                // longer marks this row dirty.
                updateRegistration(0, ViewModelTitleObservable);
                if (ViewModelTitleObservable != null) {
                    ViewModelTitle = ViewModelTitleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<Integer> ViewModelVisibilityObservable = null;
                if (viewModel != null) {
                    ViewModelVisibilityObservable = viewModel.getVisibility();
                }
                updateRegistration(1, ViewModelVisibilityObservable);
                // safeUnbox turns a missing model, field or value into 0, which is View.VISIBLE,
                // so the image shows by default.
                viewModelVisibility = ViewDataBinding.safeUnbox(ViewModelVisibilityObservable != null ? ViewModelVisibilityObservable.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelSubtitleObservable = null;
                if (viewModel != null) {
                    ViewModelSubtitleObservable = viewModel.getSubtitle();
                }
                updateRegistration(2, ViewModelSubtitleObservable);
                if (ViewModelSubtitleObservable != null) {
                    ViewModelSubtitle = ViewModelSubtitleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelAnswerObservable = null;
                if (viewModel != null) {
                    ViewModelAnswerObservable = viewModel.getAnswer();
                }
                updateRegistration(3, ViewModelAnswerObservable);
                if (ViewModelAnswerObservable != null) {
                    ViewModelAnswer = ViewModelAnswerObservable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<Integer> ViewModelSubtitleVisibilityObservable = null;
                if (viewModel != null) {
                    ViewModelSubtitleVisibilityObservable = viewModel.getSubtitleVisibility();
                }
                updateRegistration(4, ViewModelSubtitleVisibilityObservable);
                viewModelSubtitleVisibility = ViewDataBinding.safeUnbox(ViewModelSubtitleVisibilityObservable != null ? ViewModelSubtitleVisibilityObservable.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelImageUrlObservable = null;
                if (viewModel != null) {
                    ViewModelImageUrlObservable = viewModel.getImageUrl();
                }
                updateRegistration(5, ViewModelImageUrlObservable);
                if (ViewModelImageUrlObservable != null) {
                    ViewModelImageUrl = ViewModelImageUrlObservable.get();
                }
            }
        }
        // Writes sit outside the read block but use the same masks, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, ViewModelAnswer);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.answerImage.setVisibility(viewModelVisibility);
        }
        // answerImage takes two independent writes: visibility from bit 0x2 above and the picture
        // from bit 0x20 here.
        if ((dirtyFlags & 0xe0L) != 0) {
            // The URL is passed on even when it is null, as happens when there is no model.
            com.telrira.gulfdrivingschool.util.ViewBindings.loadImage(this.answerImage, ViewModelImageUrl);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.subtitleText.setVisibility(viewModelSubtitleVisibility);
        }
    }

}
