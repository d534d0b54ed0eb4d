/*
 * Marker listener type for the study card screen, adding nothing to BaseListener.
 */
package com.telrira.gulfdrivingschool.ui.study.cards

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface StudyCardListener : BaseListener
