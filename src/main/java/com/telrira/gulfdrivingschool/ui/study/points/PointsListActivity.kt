/*
 * Shows the points list. The injected PointsListViewModel publishes the rows through items and a
 * busy flag through loading, and the activity feeds these into a StudyListAdapter and a progress
 * bar. onCreate sets up the toolbar, then the adapter, then the observers, and calls
 * viewModel.start() last. Each row is bound through a new PointsItemViewModel wrapping its
 * PointsStudyModel.
 */
package com.telrira.gulfdrivingschool.ui.study.points

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.CoordinatorPointsBinding
import com.telrira.gulfdrivingschool.binding.PointsListItemBinding
import com.telrira.gulfdrivingschool.data.models.PointsStudyModel
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.study.StudyListAdapter
import javax.inject.Inject

/**
 * The saved country's violations with their points. Acts as its own listener.
 */
class PointsListActivity : BaseBannerActivity<CoordinatorPointsBinding, PointsListViewModel, PointsListListener>(), PointsListListener {
    @Inject
    override lateinit var viewModel: PointsListViewModel

    private lateinit var mListAdapter: StudyListAdapter<PointsStudyModel, PointsListItemBinding>

    /**
     * Returns the activity itself, so the base class gets this screen wherever it needs a
     * PointsListListener.
     */
    override val listener: PointsListListener
        get() = this

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.points_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // This must run before any observer can fire. The items observer writes into the lateinit
        // mListAdapter and would throw UninitializedPropertyAccessException if it were still
        // unset.
        setupListAdapter()
        subscribeToLiveData()
        viewModel.start()
    }

    private fun setupToolbar() {
        val toolbar = viewDataBinding!!.toolbar
        toolbar.title = getString(R.string.points)
        setSupportActionBar(toolbar)
        // The !! relies on the setSupportActionBar call just above, which sets supportActionBar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupListAdapter() {
        // The first lambda inflates a row binding without attaching it to parent, because
        // RecyclerView attaches rows itself. The second lambda gives the row its item.
        mListAdapter = StudyListAdapter({ inflater, parent -> PointsListItemBinding.inflate(inflater, parent, false) }) { binding, item ->
            binding.setViewModel(PointsItemViewModel(item))
        }
        viewDataBinding!!.pointsList.layoutManager = LinearLayoutManager(this)
        viewDataBinding!!.pointsList.adapter = mListAdapter
    }

    private fun subscribeToLiveData() {
        viewModel.items.observe(this, Observer {
            mListAdapter.updateItems(it)
        })
        viewModel.loading.observe(this, Observer {
            // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
            viewDataBinding!!.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }
}
