/*
 * Marker listener for the exam list screen, with no members of its own.
 */
package com.telrira.gulfdrivingschool.ui.examlist

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface ExamListListener : BaseListener
