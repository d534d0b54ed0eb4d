/*
 * Study menu screen on the banner base activity. onCreate sets up the toolbar, sets this activity
 * as presenter on each of the six included item bindings, then starts the view model.
 * onStudyItemClick routes signs and points to their own screens and the other four topics to
 * StudyCardActivity with the topic passed in.
 */
package com.telrira.gulfdrivingschool.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.StudyActBinding
import com.telrira.gulfdrivingschool.enums.StudyType
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity
import javax.inject.Inject

/**
 * The study menu: six topics, each opening its screen. Acts as its own listener.
 */
class StudyActivity : BaseBannerActivity<StudyActBinding, StudyViewModel, StudyListener>(), StudyListener {
    @Inject
    override lateinit var viewModel: StudyViewModel

    override val listener: StudyListener
        get() = this

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.study_act

    companion object {
        /**
         * Only the target class is set; the screen needs no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, StudyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // viewDataBinding must exist once super.onCreate has run; the !! throws otherwise.
        with(viewDataBinding!!) {
            // The included items do not receive the screen's listener through the binding, so each
            // gets it here.
            listOf(firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem).forEach {
                it.setPresenter(this@StudyActivity)
            }
        }
        viewModel.start()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewDataBinding!!.toolbar)
        // supportActionBar is non-null only after setSupportActionBar, so this order is required.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onStudyItemClick(studyType: StudyType) {
        // The when covers every StudyType, so a new topic must be routed here.
        when (studyType) {
            StudyType.SIGN -> startActivity(Intent(this, SignTypesActivity::class.java))
            StudyType.POINT -> startActivity(Intent(this, PointsListActivity::class.java))
            StudyType.ECO, StudyType.RULES, StudyType.PRIVILEGE, StudyType.SAFETY ->
                startActivity(StudyCardActivity.getStartIntent(this, studyType))
        }
    }
}
