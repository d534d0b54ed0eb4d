/*
 * Each method returns a Firestore Task, so results arrive through task listeners rather than as
 * return values. Collection reads (countries, languages, study items, signs, exam questions) yield
 * a QuerySnapshot. Single-document reads (points, sign types, test lists) yield a
 * DocumentSnapshot. Test lists are keyed by country and language code, while exam questions are
 * looked up by collection names.
 */
package com.telrira.gulfdrivingschool.data.source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

/**
 * The app's reads from the Firestore backend.
 */
interface FireStoreHelper {
    fun getCountriesApiCall(): Task<QuerySnapshot>

    fun getLanguagesApiCall(): Task<QuerySnapshot>

    fun getPoints(countryCode: String): Task<DocumentSnapshot>

    fun getStudyItems(countryCode: String, topic: String): Task<QuerySnapshot>

    fun getSignTypes(countryCode: String): Task<DocumentSnapshot>

    fun getSigns(countryCode: String, category: String): Task<QuerySnapshot>

    fun getMockTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot>

    fun getPointTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot>

    fun getSignTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot>

    fun getMockExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot>

    fun getPointsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot>

    fun getSignsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot>
}
