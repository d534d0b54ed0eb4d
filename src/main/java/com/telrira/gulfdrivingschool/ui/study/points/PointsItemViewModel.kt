/*
 * Holds the two observable strings a points row's layout binds, copied once from the model when
 * the object is built. The points number is turned into text with toString.
 */
package com.telrira.gulfdrivingschool.ui.study.points

import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.data.models.PointsStudyModel

/**
 * One points list row: the violation's text as title and its points as subtitle.
 */
class PointsItemViewModel(pointsStudyModel: PointsStudyModel) {
    val title = ObservableField<String>(pointsStudyModel.text)
    val subtitle = ObservableField<String>(pointsStudyModel.points.toString())
}
