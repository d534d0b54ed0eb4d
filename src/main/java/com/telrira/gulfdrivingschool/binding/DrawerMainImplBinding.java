/*
 * Keeps the main drawer screen in step with MainViewModel and routes its button clicks to
 * MainListener. Setting the view model, or a change in one of its three observed fields, only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then reads and clears the bits,
 * updates only the views whose inputs changed, and moves each observer to the field now in use.
 * Click listeners are attached only on the full-rebind pass. onItemClick reads the presenter at
 * click time, so replacing the presenter changes no view.
 */
package com.telrira.gulfdrivingschool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telrira.gulfdrivingschool.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the main drawer screen. It shows the country text and image and toggles the premium
 * button's visibility. Five clickable views report to the presenter through a position-coded
 * callback.
 */
public class DrawerMainImplBinding extends com.telrira.gulfdrivingschool.binding.DrawerMainBinding implements com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only views with no binding expression are found by id; slots 0 to 6 are found by layout tag.
     * The numbers are the slots the constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.countryLayout, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
    }

    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 premium visibility, 0x2 country text, 0x4 country image path, 0x8 presenter, 0x10
     * view model, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DrawerMainImplBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 the DrawerLayout root, 1 logo, 2 country button, 3 title text, 4 exams,
        // 5 study, 6 premium, then the four id-mapped views in 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DrawerMainImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observed properties: 0 premium visibility, 1 country text,
        // 2 country image path. The countryLayout view from slot 9 is passed on as contentLayout.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[9], (TextView) bindings[3], (DrawerLayout) bindings[0], (AppCompatButton) bindings[5], (Guideline) bindings[8], (AppCompatImageView) bindings[1], (NavigationView) bindings[10], (AppCompatButton) bindings[6], (AppCompatButton) bindings[4], (Toolbar) bindings[7]);
        // Tags are cleared only on the seven tagged views, after mapBindings has used them.
        this.countryButton.setTag(null);
        this.titleText.setTag(null);
        this.drawerLayout.setTag(null);
        this.studyButton.setTag(null);
        this.logoImage.setTag(null);
        this.premiumButton.setTag(null);
        this.examsButton.setTag(null);
        setRootTag(root);
        // Each callback carries the position that onItemClick switches on: 1 logo, 2 country, 3
        // exams button, 4 study button, 5 premium button.
        mCallback5 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 4);
        mCallback3 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 2);
        mCallback1 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 5);
        mCallback4 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 3);
        mCallback2 = new com.telrira.gulfdrivingschool.ui.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every mask in executeBindings contains, so all three values
            // are read again and the click listeners are attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the presenter variable, 4 the view model
        switch (variableId) {
            case 3:
                setPresenter((com.telrira.gulfdrivingschool.ui.main.MainListener) variable);
                return true;
            case 4:
                setViewModel((com.telrira.gulfdrivingschool.ui.main.MainViewModel) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.telrira.gulfdrivingschool.ui.main.MainListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x8 is outside every mask in executeBindings, so a new presenter redraws nothing;
            // onItemClick uses it from the next click on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(com.telrira.gulfdrivingschool.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is inside the masks for all three values, so a new view model rereads premium
            // visibility, country text and image path and re-registers each observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // matches one observed property.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPremiumVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCountryText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCountryImagePath((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPremiumVisible(ObservableInt ViewModelPremiumVisible, int fieldId) {
        // Only field id 0 counts as a change, and ObservableInt.set and ObservableField.set report
        // with that id; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCountryText(ObservableField<String> ViewModelCountryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCountryImagePath(ObservableField<String> ViewModelCountryImagePath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives mid-pass sets new
            // bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryTextGet = null;
        ObservableField<String> viewModelCountryImagePath = null;
        // Stays 0, which is View.VISIBLE, when the view model or field is null. The premium
        // button then shows.
        int viewModelPremiumVisibleGet = 0;
        java.lang.String viewModelCountryImagePathGet = null;
        ObservableField<String> viewModelCountryText = null;
        com.telrira.gulfdrivingschool.ui.main.MainViewModel ViewModel = mViewModel;

        // 0x37 is every bit except the presenter's, so this block is skipped when only the
        // presenter changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is premium field, view model or full rebind. Example: a country text change
            // alone sets 0x2. Both 0x2 & 0x31 and 0x2 & 0x34 are zero, so only the 0x32 branch
            // rereads its value and only titleText is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelPremiumVisible = null;
                if (ViewModel != null) {
                    viewModelPremiumVisible = ViewModel.getPremiumVisible();
                }
                // Moves observer 0 to the current premium field, or removes it when the view model
                // or field is null.
                updateRegistration(0, viewModelPremiumVisible);


                if (viewModelPremiumVisible != null) {
                    viewModelPremiumVisibleGet = viewModelPremiumVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    viewModelCountryText = ViewModel.getCountryText();
                }
                updateRegistration(1, viewModelCountryText);


                if (viewModelCountryText != null) {
                    viewModelCountryTextGet = viewModelCountryText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    viewModelCountryImagePath = ViewModel.getCountryImagePath();
                }
                updateRegistration(2, viewModelCountryImagePath);


                if (viewModelCountryImagePath != null) {
                    viewModelCountryImagePathGet = viewModelCountryImagePath.get();
                }
            }
        }
        // Only the full-rebind bit attaches listeners. They are set once after construction or
        // invalidateAll, and each time the same callback objects are reused.
        if ((dirtyFlags & 0x20L) != 0) {
            this.countryButton.setOnClickListener(mCallback3);
            this.studyButton.setOnClickListener(mCallback5);
            this.logoImage.setOnClickListener(mCallback2);
            this.premiumButton.setOnClickListener(mCallback1);
            this.examsButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The image path, null when the view model or field is null, is applied to
            // countryButton.
            com.telrira.gulfdrivingschool.util.ViewBindings.setImagePath(this.countryButton, viewModelCountryImagePathGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCountryTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int from the view model goes to setVisibility unchanged, so it is read as a View
            // visibility constant.
            this.premiumButton.setVisibility(viewModelPremiumVisibleGet);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {

        // The presenter is read once per click. With none set, every position does nothing, and a
        // position outside 1 to 5 is ignored.
        com.telrira.gulfdrivingschool.ui.main.MainListener Presenter = mPresenter;
        switch (position) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = Presenter != null;
                if (presenterJavaLangObjectNull) {
                    Presenter.onLanguageClick();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = Presenter != null;
                if (presenterJavaLangObjectNull) {
                    Presenter.onCountryClick();
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = Presenter != null;
                if (presenterJavaLangObjectNull) {
                    Presenter.onExamsClick();
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = Presenter != null;
                if (presenterJavaLangObjectNull) {
                    Presenter.onStudyClick();
                }
                break;
            }
            case 5: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = Presenter != null;
                if (presenterJavaLangObjectNull) {
                    Presenter.onPremiumClick();
                }
                break;
            }
        }
    }
}
