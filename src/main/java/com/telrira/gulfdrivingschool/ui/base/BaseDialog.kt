/*
 * closeDialog dismisses the dialog, then reports its tag to a host that is a BaseActivity; any
 * other host gets no notice.
 */
package com.telrira.gulfdrivingschool.ui.base

import androidx.fragment.app.DialogFragment

/**
 * Base for the app's dialogs, shown with DialogFragment.show(manager, tag).
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * Dismisses the dialog and tells the hosting screen which dialog left.
     */
    fun closeDialog(tag: String) {
        dismiss()
        (activity as? BaseActivity<*, *, *>)?.onFragmentDetached(tag)
    }
}
