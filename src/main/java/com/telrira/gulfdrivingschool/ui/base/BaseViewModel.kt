/*
 * The subclasses shown set loading true before a request and false in both the success and the
 * failure callbacks.
 */
package com.telrira.gulfdrivingschool.ui.base

import androidx.lifecycle.MutableLiveData

/**
 * Loading and error state shared by every screen's view model; BaseActivity shows its error
 * dialog whenever [error] becomes true.
 */
abstract class BaseViewModel {

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Boolean>()
}
