/*
 * Callback for a tapped study topic, passing which StudyType was chosen.
 */
package com.telrira.gulfdrivingschool.ui.study

import com.telrira.gulfdrivingschool.enums.StudyType
import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface StudyListener : BaseListener {
    fun onStudyItemClick(studyType: StudyType)
}
