/*
 * Pager adapter that builds a StudyCardsFragment for each card from the items list. updateItems
 * refills that list in place and notifies the pager. Only the current page is resumed.
 */
package com.telrira.gulfdrivingschool.ui.study.cards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardsModel
import com.telrira.gulfdrivingschool.ui.study.cards.fragment.StudyCardsFragment

/**
 * One page, a StudyCardsFragment, for each study card.
 */
class StudyCardsPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: ArrayList<StudyCardsModel>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return StudyCardsFragment.newInstance(items[position])
    }

    override fun getCount(): Int = items.size

    fun updateItems(list: List<StudyCardsModel>) {
        // Clears the list passed to the constructor as well, since items is that same object.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
