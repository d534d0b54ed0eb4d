/*
 * Declares an empty listener for the signs list that adds nothing to BaseListener.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface SignsListListener : BaseListener {

}
