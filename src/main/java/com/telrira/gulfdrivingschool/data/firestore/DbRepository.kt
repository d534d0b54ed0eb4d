package com.telrira.gulfdrivingschool.data.firestore

import com.telrira.gulfdrivingschool.data.source.remote.FireStoreHelper

/**
 * The backend's name in the DI graph; the same thing as [FireStoreHelper].
 */
interface DbRepository : FireStoreHelper
