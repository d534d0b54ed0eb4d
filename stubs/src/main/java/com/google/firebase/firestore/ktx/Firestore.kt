/*
 * Stand-in for the Firestore Kotlin extension (firebase-firestore-ktx), used because Firestore is
 * not served in the Maven registry here. Gives the shared stand-in FirebaseFirestore.
 */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
