/*
 * Shows a snapping, horizontally scrolling list of reviewed questions, along with the correct,
 * incorrect and total counts. getStartIntent packs the list and the three counts into intent
 * extras, and onCreate reads them back. onCreate creates the empty list, builds the RecyclerView
 * and adapter around it in setUp, and then fills it. The counts go to the presenter through
 * setCounts.
 */
package com.telrira.gulfdrivingschool.ui.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.ReviewSummaryBaseBinding
import com.telrira.gulfdrivingschool.data.models.ReviewModel
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import javax.inject.Inject

/**
 * The activity acts as its own ReviewListener, so the base class receives this activity through
 * the listener property.
 */
class ReviewActivity : BaseBannerActivity<ReviewSummaryBaseBinding, ReviewPresenter, ReviewListener>(), ReviewListener {
    private var TAG: String = "ReviewActivity"

    @Inject
    lateinit var mReviewVM: ReviewPresenter

    private lateinit var activityReviewBinding: ReviewSummaryBaseBinding
    @Inject
    internal lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mReviewAdapter: ReviewAdapter
    /**
     * The list starts empty in onCreate and is filled only after setUp has given it to the
     * adapter.
     */
    private var reviewList: ArrayList<Any>? = null

    override val viewModel: ReviewPresenter
        get() = mReviewVM

    override val listener: ReviewListener
        get() = this

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.review_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUp reads recyclerView from this binding, so the binding has to be stored before setUp
        // runs.
        activityReviewBinding = this.viewDataBinding!!
        // The list must exist before setUp, because setUp passes it to the adapter with a non-null
        // assertion.
        reviewList = ArrayList<Any>()
        setUp()

        val mReviewList = intent.getParcelableArrayListExtra<ReviewModel>(REVIEW_LIST)
        for (item in mReviewList) reviewList!!.add(item)
        // The items were added after the adapter was built, so the adapter has to be told to
        // refresh.
        mReviewAdapter.notifyDataSetChanged()
        // A missing extra falls back to 0, so an intent without data_correct gives correct = 0.
        val correct = intent.getIntExtra(DATA_CORRECT, 0)
        val incorrect = intent.getIntExtra(DATA_INCORRECT, 0)
        val totalQuestions = intent.getIntExtra(DATA_TOTAL_QUESTIONS, 0)
        viewModel.setCounts(correct, incorrect, totalQuestions)
    }

    private fun setUp() {
        // The injected manager is vertical by default and is switched to horizontal here.
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        activityReviewBinding.recyclerView!!.layoutManager = mLayoutManager
        activityReviewBinding.recyclerView!!.itemAnimator = DefaultItemAnimator()
        mReviewAdapter = ReviewAdapter(this, reviewList!!, viewModel)
        activityReviewBinding.recyclerView!!.adapter = mReviewAdapter
        // Snap the horizontally scrolled review items into place
        var snapHelper = LinearSnapHelper()
        // The snap helper stops a fling with the nearest item centred in the list.
        snapHelper.attachToRecyclerView(activityReviewBinding.recyclerView)
    }

    companion object {
        private val REVIEW_LIST: String = "review_list"
        private val DATA_CORRECT: String = "data_correct"
        private val DATA_INCORRECT: String = "data_incorrect"
        private val DATA_TOTAL_QUESTIONS: String = "data_total_questions"

        /**
         * Builds the intent that onCreate expects, and these keys must match the ones read there.
         */
        fun getStartIntent(context: Context, reviewList: ArrayList<ReviewModel>, correct: Int, incorrect: Int, totalQuestions: Int): Intent {
            val mIntent: Intent = Intent(context, ReviewActivity::class.java)
            mIntent.putParcelableArrayListExtra(REVIEW_LIST, reviewList)
            mIntent.putExtra(DATA_CORRECT, correct)
            mIntent.putExtra(DATA_INCORRECT, incorrect)
            mIntent.putExtra(DATA_TOTAL_QUESTIONS, totalQuestions)
            return mIntent
        }
    }
}
