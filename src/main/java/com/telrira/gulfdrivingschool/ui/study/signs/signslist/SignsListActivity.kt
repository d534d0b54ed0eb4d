/*
 * Lists the signs of one category. Callers build the launch intent with getStartIntent, which
 * stores a category key and a toolbar title as extras. onCreate reads both back, sets up the
 * toolbar and a StudyListAdapter of SignsStudyModel rows, and subscribes to the view model's items
 * and loading. Only then does it pass the category to viewModel.start. Rows bind the
 * SignsStudyModel directly, with no wrapper view model.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signslist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.SignsListBinding
import com.telrira.gulfdrivingschool.binding.SignsListItemBinding
import com.telrira.gulfdrivingschool.data.models.remote.SignsStudyModel
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.study.StudyListAdapter
import javax.inject.Inject

/**
 * The signs of one category, titled with the category's name. Acts as its own listener.
 */
class SignsListActivity : BaseBannerActivity<SignsListBinding, SignsListViewModel, SignsListListener>(), SignsListListener {
    @Inject
    override lateinit var viewModel: SignsListViewModel

    private lateinit var mListAdapter: StudyListAdapter<SignsStudyModel, SignsListItemBinding>

    override val listener: SignsListListener
        get() = this

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.signs_list_act

    companion object {
        /**
         * These extra keys are shared by getStartIntent and onCreate. Both sides must use the same
         * constants, or the lookups in onCreate return null.
         */
        private val CATEGORY_DATA = "CATEGORY_DATA"
        private val TITLE_DATA = "TITLE_DATA"

        /**
         * The view model is started with category, while title is only shown in the toolbar. For
         * example, getStartIntent(ctx, c, t) yields an intent whose CATEGORY_DATA extra is c and
         * whose TITLE_DATA extra is t.
         */
        fun getStartIntent(context: Context, category: String, title: String): Intent {
            val intent = Intent(context, SignsListActivity::class.java)
            intent.putExtra(CATEGORY_DATA, category)
            intent.putExtra(TITLE_DATA, title)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the title extra is absent. setupToolbar accepts that,
        // and the toolbar then shows no title, unlike the category below, which is required.
        setupToolbar(intent.getStringExtra(TITLE_DATA))
        setupListAdapter()
        subscribeToLiveData()
        // Launch through getStartIntent: a missing category throws here.
        viewModel.start(intent.getStringExtra(CATEGORY_DATA)!!)
    }

    private fun setupToolbar(title: String?) {
        val toolbar = viewDataBinding!!.toolbar
        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupListAdapter() {
        mListAdapter = StudyListAdapter({ inflater, parent -> SignsListItemBinding.inflate(inflater, parent, false) }) { binding, item ->
            binding.setItem(item)
        }
        viewDataBinding!!.signsList.layoutManager = LinearLayoutManager(this)
        viewDataBinding!!.signsList.adapter = mListAdapter
    }

    private fun subscribeToLiveData() {
        viewModel.items.observe(this, Observer {
            mListAdapter.updateItems(it)
        })
        viewModel.loading.observe(this, Observer {
            // GONE rather than INVISIBLE, so the hidden bar leaves no gap above the list.
            viewDataBinding!!.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }
}
