/*
 * Gives the large-screen exam layout its own binding type, whose views, variables and binding work
 * all come from ExamActBinding through a constructor that only forwards its arguments.
 */
package com.telrira.gulfdrivingschool.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw600dp exam_act. That variant has the same views, ids and binding slots as the
 * default layout, so all binding work is inherited; only the mapper's choice of class differs.
 */
public class ExamActLargeBinding extends ExamActBinding {

    public ExamActLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

}
