/*
 * Adapter for the country chooser dialog. Each bind stores the position, sets a new presenter and
 * sets the holder itself as the row's click item. A tap posts the stored position to
 * selectedIndex. The countries list is only read here, so its order must stay the same as the one
 * the observer indexes into.
 */
package com.telrira.gulfdrivingschool.ui.countrychooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.binding.CountryChooserListItemBinding
import com.telrira.gulfdrivingschool.data.models.remote.Country
import com.telrira.gulfdrivingschool.ui.chooser.country.CountryChooserPresenter

/**
 * Rows of the country chooser dialog over the list the activity shares with it; a tapped row's
 * index is sent through selectedIndex.
 */
class CountryChooserDialogAdapter(private val countries: List<Country>) :
    RecyclerView.Adapter<CountryChooserDialogAdapter.CountryViewHolder>() {

    /**
     * Holds the index of the latest tapped row, an index into the same countries list.
     */
    val selectedIndex = SingleLiveEvent<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CountryChooserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    inner class CountryViewHolder internal constructor(private val mBinding: CountryChooserListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        CountryChooserListItemListener {

        /**
         * Holds the position from the latest onBind. A recycled holder overwrites it, so a tap
         * reports the row the holder shows now.
         */
        private var index = 0

        fun onBind(position: Int) {
            index = position
            mBinding.setPresenter(CountryChooserPresenter(countries[position]))
            mBinding.setItem(this)
            // Applies the bindings at once, so a recycled row shows its new country before it is
            // drawn.
            mBinding.executePendingBindings()
        }

        override fun onItemClicked() {
            selectedIndex.value = index
        }
    }
}
