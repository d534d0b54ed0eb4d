/*
 * Shows the sign categories and navigates to one category's signs. The view model publishes items,
 * loading and openSignTypeEvent. The activity renders the first two and turns each
 * openSignTypeEvent into a SignsListActivity launch. Each row is bound to its SignTypesModel and
 * to the view model as presenter, so a tap reaches the view model, which answers with a pair
 * holding the category and the title.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.SignsTypeItemBinding
import com.telrira.gulfdrivingschool.binding.SignsTypesBinding
import com.telrira.gulfdrivingschool.data.models.SignTypesModel
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.study.StudyListAdapter
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity
import javax.inject.Inject

/**
 * The saved country's sign categories; a tap opens that category's signs. The view model takes
 * the item clicks, so it is also the binding's listener.
 */
class SignTypesActivity : BaseBannerActivity<SignsTypesBinding, SignTypesViewModel, SignTypesViewModel>() {
    @Inject
    override lateinit var viewModel: SignTypesViewModel

    /**
     * This must be an instance used only by this screen. Setting a layout manager that is already
     * attached to another RecyclerView throws IllegalArgumentException.
     */
    @Inject
    lateinit var layoutManager: LinearLayoutManager

    private lateinit var mListAdapter: StudyListAdapter<SignTypesModel, SignsTypeItemBinding>

    /**
     * Returns the injected viewModel, so it must not be read before injection has set that
     * lateinit property.
     */
    override val listener: SignTypesViewModel
        get() = viewModel

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.sign_types_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListAdapter()
        subscribeToLiveData()
        viewModel.start()
    }

    private fun setupToolbar() {
        val toolbar = viewDataBinding!!.toolbar
        toolbar.title = getString(R.string.signs)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupListAdapter() {
        mListAdapter = StudyListAdapter({ inflater, parent -> SignsTypeItemBinding.inflate(inflater, parent, false) }) { binding, item ->
            binding.setItem(item)
            // Every row gets the same view model as presenter, so taps from all rows go to one
            // handler.
            binding.setPresenter(viewModel)
        }
        viewDataBinding!!.listSignTypes.layoutManager = layoutManager
        viewDataBinding!!.listSignTypes.adapter = mListAdapter
    }

    private fun subscribeToLiveData() {
        viewModel.items.observe(this, Observer {
            mListAdapter.updateItems(it)
        })
        viewModel.loading.observe(this, Observer {
            viewDataBinding!!.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.openSignTypeEvent.observe(this, Observer {
            // first is passed as the category and second as the title, matching getStartIntent's
            // parameter order. Swapping them would start the list with the title as its category.
            startActivity(SignsListActivity.getStartIntent(this, it.first, it.second))
        })
    }
}
