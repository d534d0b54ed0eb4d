/*
 * Shows a toolbar screen with three exam choices, and each click callback starts ExamListActivity
 * with a different ExamType: SAMPLE, SIGNS or POINTS. The activity is its own listener and hands
 * the injected ExamTypeHandler to the base class through the viewModel property. Reading that
 * property before injection throws, since examTypeViewModel is lateinit.
 */
package com.telrira.gulfdrivingschool.ui.examtype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.ExamTypeBaseBinding
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivity
import javax.inject.Inject

class ExamTypeActivity : BaseBannerActivity<ExamTypeBaseBinding, ExamTypeHandler, ExamTypeListener>(), ExamTypeListener  {

    @Inject
    lateinit var examTypeViewModel: ExamTypeHandler

    override fun onSampleExamsClick() {
        // The three exam callbacks differ only in the ExamType they pass, which ExamListActivity
        // receives through its start intent.
        startActivity(ExamListActivity.getStartIntent(this, ExamType.SAMPLE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        // The layout must contain a Toolbar with id toolbar, or this throws.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.title = getString(R.string.exams)
        setSupportActionBar(toolbar)
        // The !! throws if no action bar exists, and setSupportActionBar just above installs the
        // toolbar as one.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.exam_type_act

    override val viewModel: ExamTypeHandler
        get() = examTypeViewModel

    override val listener: ExamTypeListener
        get() = this

    override fun onSignExamsClick() {
        startActivity(ExamListActivity.getStartIntent(this, ExamType.SIGNS))
    }

    override fun onPointExamsClick() {
        startActivity(ExamListActivity.getStartIntent(this, ExamType.POINTS))
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ExamTypeActivity::class.java)
        }
    }

}
