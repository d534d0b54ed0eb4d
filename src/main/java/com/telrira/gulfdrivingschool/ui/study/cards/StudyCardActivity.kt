/*
 * Shows the study cards of one StudyType as swipeable pages with a toolbar titled by that type.
 * onCreate reads the type from the launch intent, sets up the toolbar, subscribes to the view
 * model's LiveData, creates an empty pager adapter and then asks the view model to load. Loaded
 * card lists go straight to the adapter. The loading flag switches between the progress bar and
 * the data layout. Page changes go back to the view model so it can update its page indicator.
 */
package com.telrira.gulfdrivingschool.ui.study.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.PagerBaseBinding
import com.telrira.gulfdrivingschool.enums.StudyType
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardsModel
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import kotlinx.android.synthetic.main.study_card_act.*
import javax.inject.Inject

class StudyCardActivity : BaseBannerActivity<PagerBaseBinding, StudyCardViewModel, StudyCardListener>(), StudyCardListener {
    private lateinit var adapterViewPager : StudyCardsPagerAdapter
    @Inject
    lateinit var mViewModel: StudyCardViewModel
    override val viewModel: StudyCardViewModel
        get() = mViewModel

    companion object {
        /**
         * Intent extra key; getStartIntent stores the type's toValue string under it, and onCreate
         * turns it back with StudyType.fromValue.
         */
        private val STUDY_TYPE_DATA = "STUDY_TYPE_DATA"
        fun getStartIntent(context: Context, studyType: StudyType): Intent {
            val intent = Intent(context, StudyCardActivity::class.java)
            intent.putExtra(STUDY_TYPE_DATA, studyType.toValue())
            return intent
        }
    }

    /**
     * The RULES default is replaced in onCreate by whatever fromValue returns for the extra.
     */
    private var studyType: StudyType? = StudyType.RULES

    override val listener: StudyCardListener
        get() = this

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.study_card_act
    private lateinit var mBinding: PagerBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = viewDataBinding!!
        // If this yields null, the toolbar falls back to the app name and the later studyType!!
        // throws.
        studyType = StudyType.fromValue(intent.getStringExtra(STUDY_TYPE_DATA))
        setupToolbar()
        // This runs before the adapter exists. The items observer uses adapterViewPager, but
        // LiveData only delivers to an observer once its owner is at least STARTED, which is after
        // onCreate has finished.
        subscribeToLiveData()
        setupListAdapter()
        // Loading starts only after both observers and the adapter are in place.
        mViewModel.start(studyType!!)
    }

    /**
     * A null type, or any type not listed, falls back to the app name as the title.
     */
    private fun getStudyTypeName(studyType: StudyType?) : String{
        return when (studyType) {
            StudyType.ECO -> getString(R.string.eco_friendly)
            StudyType.RULES -> getString(R.string.rules)
            StudyType.PRIVILEGE -> getString(R.string.privileges)
            StudyType.SAFETY -> getString(R.string.safety)
            else -> getString(R.string.app_name)
        }
    }
    private fun setupToolbar() {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        toolbar.title = getStudyTypeName(studyType)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
    private fun setupListAdapter() {
        val viewPager = findViewById<ViewPager>(R.id.vpPager)
        // Starts with no cards; the items observer fills it later through updateItems.
        adapterViewPager = StudyCardsPagerAdapter(supportFragmentManager, ArrayList<StudyCardsModel>())
        viewPager.adapter = adapterViewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Callback: Page has been scrolled
            }

            override fun onPageSelected(position: Int) {
                // Pager positions start at zero and the indicator counts from one, so the first
                // page (position 0) is shown as "1 / n".
                viewModel.onPageSelected(position + 1)
                // Callback: Page has been selected
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Callback: State of page scroll has changed
            }
        })
    }

    private fun subscribeToLiveData() {
        mViewModel.items.observe(this, Observer {
            adapterViewPager.updateItems(it)
        })
        mViewModel.loading.observe(this, Observer {
            // While loading is true, only the progress bar is visible; otherwise only the data
            // layout is.
            if(it){
                progressBar.visibility = View.VISIBLE
                dataLayout.visibility = View.GONE
            }else{
                progressBar.visibility = View.GONE
                dataLayout.visibility = View.VISIBLE
            }
        })

    }
}
