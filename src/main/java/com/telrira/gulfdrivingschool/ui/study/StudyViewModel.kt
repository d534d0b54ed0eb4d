/*
 * Supplies the study topics screen with six data-bound entries. start() fills each ObservableField
 * with a StudyModel built from a localized title, an icon and a StudyType, with the flag set to
 * false. Until start() runs, every field holds null, so bindings show nothing. Calling it again
 * replaces all six with new instances. The event and flag fields are exposed for the view, but
 * nothing in this class sets them.
 */
package com.telrira.gulfdrivingschool.ui.study

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.IntegerSingleLiveEvent
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SingleLiveEvent
import com.telrira.gulfdrivingschool.enums.StudyType
import com.telrira.gulfdrivingschool.data.models.StudyModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel

class StudyViewModel constructor(
    private val mResProvider: ResProvider,
    private val mDataRepository: DataRepository
) : BaseViewModel() {


    val TAG = "Test"

    /**
     * One field per topic, so each layout item binds to its own entry.
     */
    val signStudyModel = ObservableField<StudyModel>()
    val pointStudyModel = ObservableField<StudyModel>()
    val vehicleStudyModel = ObservableField<StudyModel>()
    val ruleStudyModel = ObservableField<StudyModel>()
    val safetyStudyModel = ObservableField<StudyModel>()
    val privilegeStudyModel = ObservableField<StudyModel>()

    private val mIsDataLoadingError = ObservableBoolean(false)

    /**
     * Internal, so only code in the same module can post messages.
     */
    internal val snackbarMessage = IntegerSingleLiveEvent()

    val empty = ObservableBoolean(false)

    val openStudyTopicEvent = SingleLiveEvent<Long>()

    fun start() {
        initObservers()
    }

    private fun initObservers() {

        // Titles are read through ResProvider when start() runs, not when the view model is
        // created.
        signStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.signs),
                R.drawable.ic_signs,
                StudyType.SIGN,
                false
            )
        )

        pointStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.points),
                R.drawable.ic_points,
                StudyType.POINT,
                false
            )
        )

        ruleStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.rules),
                R.drawable.ic_rules,
                StudyType.RULES,
                false
            )
        )

        safetyStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.safety),
                R.drawable.ic_safety,
                StudyType.SAFETY,
                false
            )
        )

        privilegeStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.privileges),
                R.drawable.ic_privilege,
                StudyType.PRIVILEGE,
                false
            )
        )

        // vehicleStudyModel holds the eco-friendly entry, typed StudyType.ECO.
        vehicleStudyModel.set(
            StudyModel(
                mResProvider.getString(R.string.eco_friendly),
                R.drawable.ic_eco_friendly,
                StudyType.ECO,
                false
            )
        )


    }


}
