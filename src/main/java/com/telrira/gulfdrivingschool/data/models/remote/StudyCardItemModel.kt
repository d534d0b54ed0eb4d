package com.telrira.gulfdrivingschool.data.models.remote

import java.io.Serializable

/**
 * One item of a study card: [data] is a text, an image path or web content, as [type] ("text",
 * "image" or "web") says.
 */
class StudyCardItemModel(val data: String, val type: String) : Serializable
