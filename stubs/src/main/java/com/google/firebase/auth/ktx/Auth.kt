/*
 * Stand-in for the Firebase Auth Kotlin extension (firebase-auth-ktx), used because Firebase Auth
 * is not served in the Maven registry here. Gives the one shared stand-in FirebaseAuth.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
