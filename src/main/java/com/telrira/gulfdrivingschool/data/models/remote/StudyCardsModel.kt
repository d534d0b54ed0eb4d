package com.telrira.gulfdrivingschool.data.models.remote

import java.io.Serializable

/**
 * One study card: its items in display order. Serializable so a card fragment can keep it in its
 * arguments.
 */
class StudyCardsModel(val data: List<StudyCardItemModel>) : Serializable
