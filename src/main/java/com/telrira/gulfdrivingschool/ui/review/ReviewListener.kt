/*
 * Callback type the review screen hands to its base class, adding nothing to BaseListener.
 */
package com.telrira.gulfdrivingschool.ui.review

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface ReviewListener : BaseListener {
}
