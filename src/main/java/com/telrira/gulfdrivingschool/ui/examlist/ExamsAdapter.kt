/*
 * Shows a mixed list of driving exams and Facebook native ads in a RecyclerView. Each element's
 * run-time type picks its row: an ExamItemModel becomes a data-bound exam row and an Ad becomes a
 * native ad row, so exams and ads can sit in any order. Tapping an exam passes its exam number to
 * the shared ExamListViewModel. addItems replaces the whole list and redraws every row.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.ExamItemBinding
import com.telrira.gulfdrivingschool.data.models.ExamItemModel
import com.telrira.gulfdrivingschool.ui.base.BaseViewHolder
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdIconView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd

class ExamsAdapter(
    private val activity: Activity,
    private val examList: ArrayList<Any>,
    private val mViewModel: ExamListViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val EXAM_ITEM = 0
    private val NATIVE_AD = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (getItemViewType(position)) {
            EXAM_ITEM ->
                (holder as ExamViewHolder).onBind(position)
            NATIVE_AD ->
                (holder as NativeAdViewHolder).onBind(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        if (viewType == EXAM_ITEM) {
            val binding = ExamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ExamViewHolder(binding)
        } else {
            val view = layoutInflater.inflate(R.layout.item_native_ad, parent, false)
            return NativeAdViewHolder(view)
        }
    }


    override fun getItemCount(): Int {
        return examList.size
    }

    /**
     * The type is read from the element itself, so callers need no separate position map; an
     * element that is neither type returns -1, which the when in onBindViewHolder does not match.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            examList[position] is ExamItemModel ->
                EXAM_ITEM
            examList[position] is Ad ->
                NATIVE_AD
            else ->
                -1
        }
    }


    fun addItems(items: List<Any>) {
        // examList is the same list object passed to the constructor, so clearing and refilling it
        // also changes the caller's list.
        this.examList.clear()
        this.examList.addAll(items)
        // No diffing is done, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }


    inner class ExamViewHolder internal constructor(private val mBinding: ExamItemBinding) :
        BaseViewHolder(mBinding.root),
        ExamItemUserActionsListener {


        private lateinit var examItemModel: ExamItemModel

        private var examItemVM: ExamItemViewModel? = null

        override fun onBind(position: Int) {
            // The holder keeps the model it was last bound to, because a recycled holder is
            // rebound to other positions.
            examItemModel = examList[position] as ExamItemModel

            examItemVM = ExamItemViewModel(examItemModel)

            mBinding.examItemVM = examItemVM
            mBinding.listener = this
            // Applies the bound values right away instead of on the next frame, so a recycled row
            // does not briefly show the previous exam.
            mBinding.executePendingBindings()


        }

        override fun onExamClicked(model: ExamItemModel?) {
            // A null model is ignored, so no navigation happens.
            model?.let {
                mViewModel.onExamClicked(it.examNumber)

            }
        }
    }

    inner class NativeAdViewHolder internal constructor(internal var container: View) :
        BaseViewHolder(container) {

        internal var adIconView: AdIconView = container.findViewById(R.id.adIconView)
        internal var tvAdTitle: TextView = container.findViewById(R.id.tvAdTitle)
        internal var tvAdBody: TextView = container.findViewById(R.id.tvAdBody)
        internal var btnCTA: Button = container.findViewById(R.id.btnCTA)
        internal var adChoicesContainer: LinearLayout =
            container.findViewById(R.id.adChoicesContainer)
        internal var mediaView: MediaView = container.findViewById(R.id.mediaView)
        internal var sponsorLabel: TextView = container.findViewById(R.id.sponsored_label)

        override fun onBind(position: Int) {
            val ad = examList[position] as NativeAd

            tvAdTitle.text = ad.advertiserName
            tvAdBody.text = ad.adBodyText
            btnCTA.text = ad.adCallToAction
            sponsorLabel.text = ad.sponsoredTranslation


            val adChoicesView = AdChoicesView(activity, ad, true)
            // Holders are recycled, so old AdChoices views are removed first; without this a
            // reused row would stack one view per bind.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adChoicesView)

            // Only the call-to-action button and the media view are registered as clickable; the
            // title, body and icon are passed in but do not open the ad.
            val clickableViews = java.util.ArrayList<View>()
            clickableViews.add(btnCTA)
            clickableViews.add(mediaView)

            ad.registerViewForInteraction(container, mediaView, adIconView, clickableViews);
        }
    }

}
