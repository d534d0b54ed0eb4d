/*
 * Binds six included study item bindings to six ObservableField<StudyModel> values of a
 * StudyViewModel. Each observable is registered under its own local field id, and a change to it
 * sets one bit; setViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings takes the
 * bits, rereads and re-registers only the observables whose masks they hit, and passes each model
 * to its item with setModel. It then runs each item's bindings so the models show in the same
 * pass. onFieldChange also maps ids 0, 2, 3, 4, 7 and 8 to the items; those bits mark the binding
 * pending, but executeBindings tests none of them.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.data.models.StudyModel;
import com.telrira.gulfdrivingschool.ui.study.StudyViewModel;

public class StudyActBindingImpl extends StudyActBinding  {

    /**
     * 11 slots in all. Slot 0 is the LinearLayout and slot 1 the studyRoot that holds the six
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * The plain views are the ads view at slot 2, the toolbar at 9 and the guideline at 10. Slots
     * 0 and 1 are absent here and have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;

    static {
        // The six includes take slots 3 to 8, all using study_item_layout.
        sIncludes.setIncludes(1, new String[]{"study_item_layout", "study_item_layout", "study_item_layout",
                "study_item_layout", "study_item_layout", "study_item_layout"}, new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.study_item_layout, R.layout.study_item_layout, R.layout.study_item_layout,
                R.layout.study_item_layout, R.layout.study_item_layout, R.layout.study_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }

    public StudyActBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 must match the size of sIncludes, because the array covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudyActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local fields, ids 0 to 11, as handled in onFieldChange. The slot order differs from
        // the field names: fifthItem is slot 3, firstItem 4, thirdItem 5, fourthItem 6, secondItem
        // 7 and sixthItem 8.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (StudyItemBaseBinding) bindings[4]
            , (StudyItemBaseBinding) bindings[7]
            , (StudyItemBaseBinding) bindings[5]
            , (StudyItemBaseBinding) bindings[6]
            , (StudyItemBaseBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (StudyItemBaseBinding) bindings[8]
            );
        // Tags of slots 1 and 0 are cleared after mapping; no data is bound to them directly.
        this.studyRoot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates all six items, so it must run after super() has assigned
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 means full rebind and 0x1000 means a new viewModel. Bits 0x1 to 0x800
                // belong to local fields 0 to 11.
                mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated too, so a full rebind also redraws the six items.
        fifthItem.invalidateAll();
        // The items are handled in slot order 3 to 8, which is not the order of their names.
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        sixthItem.invalidateAll();
        // This binding's own rebind is requested after all six items have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value here returns at once, without asking the items.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included one still has work queued.
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, the viewModel, is accepted; any other id, 3 included, returns false.
        if (4 == variableId) {
            setViewModel((StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StudyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every item mask, so a new viewModel rereads and re-registers all
            // six observables on the next pass.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n. For example, id 9 sets 0x200 and id 11 sets 0x800.
        switch (localFieldId) {
            case 0 :
                // The object is cast by id alone, so it relies on the registration under id 0
                // being an item binding.
                return onChangeFirstItem((StudyItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPointStudyModel((ObservableField<StudyModel>) object, fieldId);
            case 2 :
                return onChangeSecondItem((StudyItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeThirdItem((StudyItemBaseBinding) object, fieldId);
            case 4 :
                return onChangeFourthItem((StudyItemBaseBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPrivilegeStudyModel((ObservableField<StudyModel>) object, fieldId);
            case 6 :
                return onChangeViewModelRuleStudyModel((ObservableField<StudyModel>) object, fieldId);
            case 7 :
                return onChangeFifthItem((StudyItemBaseBinding) object, fieldId);
            case 8 :
                return onChangeSixthItem((StudyItemBaseBinding) object, fieldId);
            case 9 :
                return onChangeViewModelSignStudyModel((ObservableField<StudyModel>) object, fieldId);
            case 10 :
                return onChangeViewModelSafetyStudyModel((ObservableField<StudyModel>) object, fieldId);
            case 11 :
                return onChangeViewModelVehicleStudyModel((ObservableField<StudyModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the whole item binding. Returning true leads the framework to
     * request a rebind of this binding.
     */
    private boolean onChangeFirstItem(StudyItemBaseBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the getPointStudyModel field. Its bit 0x2 is in mask 0x3002 only, so only
     * firstItem's model is reread.
     */
    private boolean onChangeViewModelPointStudyModel(ObservableField<StudyModel> ViewModelPointStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for secondItem; other field ids return false and cause no rebind.
     */
    private boolean onChangeSecondItem(StudyItemBaseBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for thirdItem, but only for fieldId 0.
     */
    private boolean onChangeThirdItem(StudyItemBaseBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for fourthItem, but only for fieldId 0.
     */
    private boolean onChangeFourthItem(StudyItemBaseBinding FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the privilege field sets 0x20 and makes only the 0x3020 blocks run.
     */
    private boolean onChangeViewModelPrivilegeStudyModel(ObservableField<StudyModel> ViewModelPrivilegeStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the rule field sets 0x40 and makes only the 0x3040 blocks run.
     */
    private boolean onChangeViewModelRuleStudyModel(ObservableField<StudyModel> ViewModelRuleStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80 for fifthItem, but only for fieldId 0.
     */
    private boolean onChangeFifthItem(StudyItemBaseBinding FifthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100 for sixthItem, but only for fieldId 0.
     */
    private boolean onChangeSixthItem(StudyItemBaseBinding SixthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the sign field sets 0x200 and makes only the 0x3200 blocks run.
     */
    private boolean onChangeViewModelSignStudyModel(ObservableField<StudyModel> ViewModelSignStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the safety field sets 0x400 and makes only the 0x3400 blocks run.
     */
    private boolean onChangeViewModelSafetyStudyModel(ObservableField<StudyModel> ViewModelSafetyStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the vehicle field sets 0x800 and makes only the 0x3800 blocks run.
     */
    private boolean onChangeViewModelVehicleStudyModel(ObservableField<StudyModel> ViewModelVehicleStudyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a change that lands mid-pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        // The viewModel is read once, so all six lookups in this pass use the same viewModel.
        StudyViewModel viewModel = this.viewModel;
        // Each model stays null unless its block below runs and finds a value.
        StudyModel firstItemModel = null;
        StudyModel secondItemModel = null;
        StudyModel thirdItemModel = null;
        StudyModel fourthItemModel = null;
        StudyModel fifthItemModel = null;
        StudyModel sixthItemModel = null;
        ObservableField<StudyModel> firstItemModelItemObservable = null;
        ObservableField<StudyModel> secondItemModelItemObservable = null;
        ObservableField<StudyModel> thirdItemModelItemObservable = null;
        ObservableField<StudyModel> fourthItemModelItemObservable = null;
        ObservableField<StudyModel> fifthItemModelItemObservable = null;
        ObservableField<StudyModel> sixthItemModelItemObservable = null;

        // 0x3e62 is the union of the six per-item masks. Each mask is 0x3000 (full or viewModel)
        // plus the bit of its observable, for example 0x3002 = 0x2000 + 0x1000 + 0x2.
        if ((dirtyFlags & 0x3e62L) != 0) {
            // For example, a change to the sign field sets 0x200. 0x200 & 0x3e62 passes the outer
            // test, but 0x200 & 0x3002 is 0, so this block is skipped and only the 0x3200 block
            // reads a model.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPointStudyModel()
                    firstItemModelItemObservable = viewModel.getPointStudyModel();
                }
                // Called even when the observable is null. Registering under id 1 replaces any
                // earlier listener, so an old viewModel's field stops marking this binding dirty.
                updateRegistration(1, firstItemModelItemObservable);


                // A null viewModel or a null field both leave the model null, and that null is
                // still handed to setModel.
                if (firstItemModelItemObservable != null) {
                    // read viewModel.getPointStudyModel().get()
                    firstItemModel = firstItemModelItemObservable.get();
                }
            }
            // The local names follow the item that receives the model, not the getter: the
            // privilege field goes to thirdItem.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivilegeStudyModel()
                    thirdItemModelItemObservable = viewModel.getPrivilegeStudyModel();
                }
                // getPrivilegeStudyModel is watched under id 5, so its changes set 0x20, which
                // this block and thirdItem test.
                updateRegistration(5, thirdItemModelItemObservable);


                if (thirdItemModelItemObservable != null) {
                    // read viewModel.getPrivilegeStudyModel().get()
                    thirdItemModel = thirdItemModelItemObservable.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRuleStudyModel()
                    sixthItemModelItemObservable = viewModel.getRuleStudyModel();
                }
                // getRuleStudyModel is watched under id 6, so its changes set 0x40, which drives
                // sixthItem.
                updateRegistration(6, sixthItemModelItemObservable);


                if (sixthItemModelItemObservable != null) {
                    // read viewModel.getRuleStudyModel().get()
                    sixthItemModel = sixthItemModelItemObservable.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSignStudyModel()
                    secondItemModelItemObservable = viewModel.getSignStudyModel();
                }
                // getSignStudyModel is watched under id 9, so its changes set 0x200, which drives
                // secondItem.
                updateRegistration(9, secondItemModelItemObservable);


                if (secondItemModelItemObservable != null) {
                    // read viewModel.getSignStudyModel().get()
                    secondItemModel = secondItemModelItemObservable.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSafetyStudyModel()
                    fifthItemModelItemObservable = viewModel.getSafetyStudyModel();
                }
                // getSafetyStudyModel is watched under id 10, so its changes set 0x400, which
                // drives fifthItem.
                updateRegistration(10, fifthItemModelItemObservable);


                if (fifthItemModelItemObservable != null) {
                    // read viewModel.getSafetyStudyModel().get()
                    fifthItemModel = fifthItemModelItemObservable.get();
                }
            }
            // The vehicle field goes to fourthItem, the safety field above goes to fifthItem and
            // the sign field to secondItem.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVehicleStudyModel()
                    fourthItemModelItemObservable = viewModel.getVehicleStudyModel();
                }
                // getVehicleStudyModel is watched under id 11, so its changes set 0x800, which
                // drives fourthItem.
                updateRegistration(11, fourthItemModelItemObservable);


                if (fourthItemModelItemObservable != null) {
                    // read viewModel.getVehicleStudyModel().get()
                    fourthItemModel = fourthItemModelItemObservable.get();
                }
            }
        }
        // setModel runs only when its own mask is dirty. Any other item keeps the model it got
        // earlier.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.firstItem.setModel(firstItemModel);
        }
        // Each setModel test must use the same mask as the block that read its model. Otherwise
        // the item would get a null model from a block that did not run.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.secondItem.setModel(secondItemModel);
        }
        // Mask 0x3020 pairs with the privilege block above, so thirdItem changes only when that
        // field or the whole binding is dirty.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.thirdItem.setModel(thirdItemModel);
        }
        // Mask 0x3800 pairs with the vehicle block.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.fourthItem.setModel(fourthItemModel);
        }
        // Mask 0x3400 pairs with the safety block.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.fifthItem.setModel(fifthItemModel);
        }
        // Mask 0x3040 pairs with the rule block.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.sixthItem.setModel(sixthItemModel);
        }
        // Flushes each included binding now, so the models set above reach the item views in this
        // same pass.
        executeBindingsOn(fifthItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(secondItem);
        // All six items are run on every pass, even when none of their masks was dirty.
        executeBindingsOn(sixthItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
