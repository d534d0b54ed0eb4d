/*
 * Adapter for the review list, with a single row type. Rows read ReviewModel entries from the
 * mutable reviewList. submitList empties and refills that list in place, so the list the caller
 * passed to the constructor changes too. Each bind builds a fresh ReviewAnswerViewModel.
 */
package com.telrira.gulfdrivingschool.ui.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.binding.ReviewAnswerItemBinding
import com.telrira.gulfdrivingschool.data.models.ReviewModel
import com.telrira.gulfdrivingschool.ui.base.BaseViewHolder

/**
 * The answered questions of the exam, one row each.
 */
class ReviewAdapter(
    private val context: Context,
    private val reviewList: ArrayList<Any>,
    private val mViewModel: ReviewPresenter
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * viewType is ignored, because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ReviewAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    /**
     * Replaces the list's contents in place and redraws every row.
     */
    fun submitList(items: List<Any>) {
        reviewList.clear()
        reviewList.addAll(items)
        // Redraws every row, because no per-item changes are worked out.
        notifyDataSetChanged()
    }

    inner class ReviewViewHolder internal constructor(private val mBinding: ReviewAnswerItemBinding) :
        BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // Every item must be a ReviewModel; any other type throws a ClassCastException here.
            mBinding.setViewModel(ReviewAnswerViewModel(reviewList[position] as ReviewModel))
            mBinding.executePendingBindings()
        }
    }
}
