/*
 * Adapter for the language chooser dialog, built the same way as the country chooser's. Every bind
 * stores the position, sets a new ChooserViewModel and sets the holder itself as presenter. A tap
 * posts the stored position to selectedIndex. The languages list is only read, so its order must
 * match what the observer indexes into.
 */
package com.telrira.gulfdrivingschool.ui.languagechooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.binding.LanguageChooserDialogListItemBinding
import com.telrira.gulfdrivingschool.data.models.remote.Language

/**
 * Rows of the language chooser dialog over the list the activity shares with it; a tapped row's
 * index is sent through selectedIndex.
 */
class LanguageChooserDialogAdapter(private val languages: List<Language>) :
    RecyclerView.Adapter<LanguageChooserDialogAdapter.LanguageViewHolder>() {

    val selectedIndex = SingleLiveEvent<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageChooserDialogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class LanguageViewHolder internal constructor(private val mBinding: LanguageChooserDialogListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        LanguageChooserListItemListener {

        /**
         * Updated on each bind, so a recycled holder reports its current row.
         */
        private var index = 0

        fun onBind(position: Int) {
            index = position
            mBinding.setViewModel(ChooserViewModel(languages[position]))
            mBinding.setPresenter(this)
            // Forces the binding now, so the row shows the new language before it is drawn.
            mBinding.executePendingBindings()
        }

        override fun onItemSelected() {
            selectedIndex.value = index
        }
    }
}
