/*
 * Shows a list of study cards from a StudyCardsModel that is passed in as a serialized fragment
 * argument. newInstance stores the model in the arguments bundle under DATA_MODEL, and onCreate
 * reads it back. Once the host activity is created, setupListAdapter gives the model's data to a
 * StudyCardsAdapter on a vertically laid out RecyclerView.
 */
package com.telrira.gulfdrivingschool.ui.study.cards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.data.models.remote.StudyCardsModel
import kotlinx.android.synthetic.main.study_cards_frag.*

/**
 * Fragment is responsible fo displaying the cards list with specific question page
 */
class StudyCardsFragment : Fragment() {
    private var studyCardsModel: StudyCardsModel? = null
    private lateinit var mListAdapter: StudyCardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was created without arguments or without a model under
        // DATA_MODEL, so instances must come from newInstance.
        studyCardsModel = arguments!!.getSerializable(DATA_MODEL) as StudyCardsModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.study_cards_frag, container, false)
    }

    // The layout has been inflated by this point, so the synthetic studyCardRV reference can be
    // resolved.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Setup up recycler view
         */
        setupListAdapter()
    }

    /**
     * [studyCardsModel] Model class
     * [StudyCardsAdapter] custom list adapter
     * Setting up card question RecyclerView
     */
    private fun setupListAdapter() {
        studyCardRV.layoutManager = LinearLayoutManager(activity)
        // Both assertions depend on the fragment being attached and on onCreate having already
        // loaded the model.
        mListAdapter = StudyCardsAdapter(activity!!, studyCardsModel!!.data)
        studyCardRV.adapter = mListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * newInstance and onCreate share this key, and the model only round-trips if both use it.
         */
        private val DATA_MODEL = "data_model"

        fun newInstance(
            studyCardsModel: StudyCardsModel
        ): StudyCardsFragment {
            val fragment = StudyCardsFragment()
            val args = Bundle()
            args.putSerializable(
                DATA_MODEL,
                studyCardsModel
            )
            fragment.arguments = args
            return fragment
        }
    }
}
