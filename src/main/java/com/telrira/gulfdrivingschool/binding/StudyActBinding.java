/*
 * Declares the study screen's mapped views, its six nested item bindings and the viewModel
 * variable. The constructor stores each item and registers it as contained in this binding. The
 * subclass then gives the items their data through setModel. The constructor's parameters follow
 * their own order, adsLayout, studyRoot and guideline first, which is not the order the fields are
 * declared in.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.ui.study.StudyViewModel;

/**
 * Base type for the study screen. It holds six included study_item_layout bindings, plus the
 * toolbar, guideline, ads view and root ConstraintLayout.
 */
public abstract class StudyActBinding extends ViewDataBinding {

    public final View adsLayout;
    public final Guideline guideline;
    public final StudyItemBaseBinding firstItem;
    public final StudyItemBaseBinding secondItem;
    public final StudyItemBaseBinding thirdItem;
    public final StudyItemBaseBinding fourthItem;
    public final StudyItemBaseBinding fifthItem;
    public final Toolbar toolbar;
    public final StudyItemBaseBinding sixthItem;
    public final ConstraintLayout studyRoot;
    /**
     * This is null until the subclass's setViewModel runs, and every item model is read from it.
     */
    protected StudyViewModel viewModel;

    protected StudyActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View adsLayout
        , ConstraintLayout studyRoot
        , Guideline guideline
        , StudyItemBaseBinding firstItem
        , StudyItemBaseBinding secondItem
        , StudyItemBaseBinding thirdItem
        , StudyItemBaseBinding fourthItem
        , StudyItemBaseBinding fifthItem
        , Toolbar toolbar
        , StudyItemBaseBinding sixthItem
        ) {
        // StudyActBindingImpl passes 12 here, which covers local field ids 0 to 11.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.studyRoot = studyRoot;
        this.guideline = guideline;
        this.firstItem = firstItem;
        // Registers each included binding as a child of this one, so its rebinds run as part of
        // this binding's passes. The toolbar is a plain view and needs no such call.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.fourthItem = fourthItem;
        setContainedBinding(this.fourthItem);
        this.fifthItem = fifthItem;
        setContainedBinding(this.fifthItem);
        // The toolbar is assigned between the fifth and sixth items and is not registered as
        // contained.
        this.toolbar = toolbar;
        this.sixthItem = sixthItem;
        setContainedBinding(this.sixthItem);
    }
}
