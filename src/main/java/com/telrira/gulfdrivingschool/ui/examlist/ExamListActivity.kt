/*
 * Shows the exams of one ExamType in a vertical list and opens the exam screen for the exam the
 * user picks. onCreate wires toolbar, adapter and LiveData observers, then reads the ExamType from
 * the launch intent and hands it to the injected ExamListViewModel. The view model drives the
 * screen through its loading, errorEvent, examList and examSelectEvent streams. Users who are not
 * premium also get a native ad, which is passed to the view model. If the user becomes premium,
 * the activity is recreated so that the ad path is skipped.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrira.gulfdrivingschool.EventObserver
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.binding.ExamListActBinding
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import com.telrira.gulfdrivingschool.ui.exam.ExamActivity
import com.telrira.gulfdrivingschool.ui.examtype.ExamType
import com.telrira.gulfdrivingschool.util.AdHelper
import com.facebook.ads.Ad
import javax.inject.Inject
import kotlinx.android.synthetic.main.exam_list_act.*

class ExamListActivity : BaseActivity<ExamListActBinding, ExamListViewModel, ExamListListener>(), ExamListListener {
    // Created in setupListAdapter; the examList observer depends on it, so the adapter must be set
    // up before any list arrives.
    private lateinit var mExamsAdapter: ExamsAdapter
    @Inject
    internal lateinit var mLayoutManager: LinearLayoutManager
    @Inject
    lateinit var examViewModel: ExamListViewModel
    private lateinit var mExamListActBinding: ExamListActBinding


    // data binding variable id of the view model
    override val bindingVariable: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.exam_list_act

    override val viewModel: ExamListViewModel
        get() = examViewModel

    override val listener: ExamListListener
        get() = this

    private lateinit var examType: ExamType
    private val TAG = "ExamListActivity"
    private val REQ_PREMIUM_ACTIVITY = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no binding exists yet, so this line must come after super.onCreate.
        mExamListActBinding = viewDataBinding!!
        setupToolbar()
        setupListAdapter()
        subscribeToLiveData()
        // A missing extra falls back to the value 1; the !! crashes the screen if fromValue finds
        // no ExamType for the value.
        examType = ExamType.fromValue(intent.getIntExtra(EXAM_TYPE_DATA, 1))!!
        examViewModel.examSelectEvent.observe(this, Observer { examModel ->
            examModel?.run {
                // The selected exam is sent on together with the current list's examType.
                startActivity(ExamActivity.getStartIntent(this@ExamListActivity, this, examType))
            }
        })
        // Called after the observers are registered, so the results the view model publishes for
        // this type reach the screen.
        examViewModel.setExamType(examType)
        if (!SchoolApp.isPremium) {
            loadNativeAds()
        }
    }

    private fun loadNativeAds() {
        AdHelper.loadAds(this, object : AdHelper.AdListener{
            override fun onAdLoaded(ad: Ad?) {
                // The loaded ad goes to the view model, not straight to the adapter.
                examViewModel.setNativeAd(ad)
            }
        })
    }

    private fun subscribeToLiveData() {
        // While loading, the list is hidden behind the progress bar; otherwise the list is shown.
        examViewModel.loading.observe(this, Observer {
            if (it) {
                progressBar.visibility = View.VISIBLE
                listExams.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                listExams.visibility = View.VISIBLE
            }
        })
        // EventObserver handles each error flag as a one-off event; false hides the error layout
        // again.
        examViewModel.errorEvent.observe(this, EventObserver {
            if (it) {
                errorLayout.visibility = View.VISIBLE
            } else {
                errorLayout.visibility = View.GONE
            }
        })
        examViewModel.examList.observe(this, Observer {
            mExamsAdapter.addItems(it)
        })

    }

    // Sets title and back navigation
    private fun setupToolbar() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            title = getString(R.string.exams)
            setSupportActionBar(this)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setHomeButtonEnabled(true)
        }
    }

    private fun setupListAdapter() {
        mLayoutManager.orientation = RecyclerView.VERTICAL
        with(mExamListActBinding) {
            listExams.setLayoutManager(mLayoutManager)
            val dividerItemDecoration = DividerItemDecoration(
                this@ExamListActivity,
                DividerItemDecoration.VERTICAL
            )
            listExams.addItemDecoration(dividerItemDecoration)
            mExamsAdapter = ExamsAdapter(this@ExamListActivity, ArrayList(), examViewModel)
            listExams.adapter = mExamsAdapter
        }
    }

    companion object {
        /**
         * getStartIntent writes the value under this key, and onCreate reads it back from the same
         * key.
         */
        private val EXAM_TYPE_DATA = "exam_type_data"

        fun getStartIntent(
            context: Context,
            examType: ExamType
        ): Intent {
            val intent = Intent(context, ExamListActivity::class.java)
            intent.putExtra(EXAM_TYPE_DATA, examType.value)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Recreating reruns onCreate, which then skips loadNativeAds because the user is now
        // premium.
        if (requestCode == REQ_PREMIUM_ACTIVITY && SchoolApp.isPremium) {
            recreate()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
