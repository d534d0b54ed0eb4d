/*
 * Stand-in for Firebase Auth's AuthResult, used because Firebase Auth is not served in the Maven
 * registry here. The result of the stand-in FirebaseAuth.signInAnonymously().
 */
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
