package com.telrira.gulfdrivingschool.data.repository.local

import com.telrira.gulfdrivingschool.data.source.local.pref.PreferenceHelper

/**
 * The local store's name in the DI graph; the same thing as [PreferenceHelper].
 */
interface CacheRepository : PreferenceHelper
