/*
 * Stand-in for Firebase Auth's FirebaseUser, used because Firebase Auth is not served in the
 * Maven registry here. Made by the stand-in FirebaseAuth on sign-in.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
