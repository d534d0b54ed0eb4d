/*
 * Generic adapter that takes its layout and binding logic as two lambdas, so each study list needs
 * no adapter subclass. updateItems swaps the whole list and redraws, and the rows hold only their
 * binding.
 */
package com.telrira.gulfdrivingschool.ui.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one item layout for the study screens: [inflate] makes a row's binding and [bind]
 * puts an item into it.
 */
class StudyListAdapter<T, B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<StudyListAdapter.ViewHolder<B>>() {

    private var items: List<T> = emptyList()

    fun updateItems(list: List<T>) {
        // Keeps the caller's list reference, not a copy.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        // inflate must return a binding not attached to parent, because RecyclerView attaches the
        // row itself.
        return ViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        bind(holder.binding, items[position])
        // Binds now so the row is filled before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
