/*
 * Reads driving-school content from the default Cloud Firestore instance, one method per path, and
 * returns the pending get Task so callers attach their own listeners. Country data lives in
 * documents keyed by countryCode, with topics, sign categories and exams as subcollections beneath
 * them. Test lists are keyed by a combined country and language id.
 */
package com.telrira.gulfdrivingschool.data.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class FirestoreDataSource : DbRepository {
    /**
     * Shared by every method; each call starts a new one-time read, not a snapshot listener.
     */
    val db = Firebase.firestore

    override fun getLanguagesApiCall(): Task<QuerySnapshot> {
        return db
            .collection("languages").get()
    }

    override fun getCountriesApiCall(): Task<QuerySnapshot> {
        return db
            .collection("countries").get()
    }

    override fun getPoints(countryCode: String): Task<DocumentSnapshot> {
        return db
            .collection("points").document(countryCode).get()
    }

    override fun getStudyItems(countryCode: String, topic: String): Task<QuerySnapshot> {
        // Reads all documents of the topic subcollection under study/{countryCode}.
        return db
            .collection("study")
            .document(countryCode)
            .collection(topic).get()
    }

    override fun getSignTypes(countryCode: String): Task<DocumentSnapshot> {
        // Reads the signs/{countryCode} document itself, while getSigns reads a category
        // subcollection beneath that same document.
        return db.collection("signs")
            .document(countryCode)
            .get()
    }

    override fun getSigns(countryCode: String, category: String): Task<QuerySnapshot> {
        return db.collection("signs")
            .document(countryCode)
            .collection(category)
            .get()
    }


    /** Get list of Mock Tests for a specific country and language */
    override fun getMockTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        // The document id joins both codes with an underscore: countryCode "AE" and languageCode
        // "en" give "AE_en". The points_q and signs_q lists use the same form.
        val countryColl = "${countryCode}_${languageCode}"
        return db.collection("mock_q")
            .document(countryColl)
            .get()
    }

    /** Get list of Point Tests for a specific country and language */
    override fun getPointTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        val countryColl = "${countryCode}_${languageCode}"
        return db.collection("points_q")
            .document(countryColl)
            .get()
    }

    override fun getSignTestsList(countryCode: String, languageCode: String): Task<DocumentSnapshot> {
        val countryColl = "${countryCode}_${languageCode}"
        return db.collection("signs_q")
            .document(countryColl)
            .get()
    }

    /** Get the questions of a mock exam collection in a country document */
    override fun getMockExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        // countryCollName is used unchanged as the document id, so it must match the combined form
        // that getMockTestsList builds. examCollName selects the question subcollection.
        return db.collection("mock_q")
            .document(countryCollName)
            .collection(examCollName)
            .get()
    }

    override fun getSignsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        return db.collection("signs_q")
            .document(countryCollName)
            .collection(examCollName)
            .get()
    }

    override fun getPointsExamQuestions(countryCollName: String, examCollName: String): Task<QuerySnapshot> {
        return db.collection("points_q")
            .document(countryCollName)
            .collection(examCollName)
            .get()
    }

}
