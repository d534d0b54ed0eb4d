/*
 * Adapters bind these rows by position only, so each subclass looks up its own item.
 */
package com.telrira.gulfdrivingschool.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that fills itself from the adapter's item at a position.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(position: Int)
}
