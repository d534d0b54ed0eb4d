/*
 * Stand-in for Firebase Auth's FirebaseUser, used because Firebase Auth is not served in the
 * Maven registry here. Made by the stand-in FirebaseAuth on sign-in.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    /** The user's id, unique to this user. */
    public String getUid() {
        return uid;
    }

    /** True for a user made by signInAnonymously(). */
    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String toString() {
        return "FirebaseUser(" + uid + (anonymous ? ", anonymous" : "") + ")";
    }
}
