/*
 * Gives chooser actions a BaseListener subtype that adds no methods of its own.
 */
package com.telrira.gulfdrivingschool.ui.listchooser

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface ChooserActionsListener : BaseListener {

}
