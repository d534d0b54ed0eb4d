/*
 * Declares the points list listener, which adds nothing beyond BaseListener.
 */
package com.telrira.gulfdrivingschool.ui.study.points

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface PointsListListener : BaseListener
