package com.telrira.gulfdrivingschool.data.repository

import com.telrira.gulfdrivingschool.data.source.local.pref.PreferenceHelper
import com.telrira.gulfdrivingschool.data.source.remote.FireStoreHelper

/**
 * Interface of DataRepository
 * DataRepository will have access to PreferenceHelper and FireStoreHelper
 * Abstraction layer between PreferenceHelper and Data layer.
 * Master/Single source of truth for all the Preferences data and Api data.
 *
 */
interface DataRepository : PreferenceHelper, FireStoreHelper
