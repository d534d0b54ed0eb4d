/*
 * Stand-in for Firebase Auth's FirebaseAuth, used because Firebase Auth is not served in the
 * Maven registry here. Anonymous sign-in happens locally: it makes a user and returns an already
 * completed Task. Tests can make sign-in fail with setSignInFailure(...) and
 * drop the user with signOut().
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private static volatile Exception signInFailure;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /** One shared instance. */
    public static FirebaseAuth getInstance() {
        // Needs no FirebaseApp; the SDK's getInstance() throws IllegalStateException without an
        // initialized default app.
        return INSTANCE;
    }

    /**
     * Test hook: makes every later signInAnonymously() fail with the given exception (the
     * current user is left as it is); null makes sign-in succeed again.
     */
    public static void setSignInFailure(Exception failure) {
        signInFailure = failure;
    }

    /** The signed-in user, or null before sign-in and after signOut(). */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in as an anonymous user and sets the current user. A user already signed in is kept;
     * otherwise a new one is made. Fails instead when a failure is set with
     * setSignInFailure.
     */
    public synchronized Task<AuthResult> signInAnonymously() {
        Exception failure = signInFailure;
        if (failure != null) {
            return Tasks.forException(failure);
        }
        FirebaseUser user = currentUser;
        if (user == null) {
            user = new FirebaseUser();
            currentUser = user;
        }
        // The result carries no user; the SDK's AuthResult.getUser() gives it.
        return Tasks.forResult(new AuthResult());
    }

    /** Drops the current user. */
    public synchronized void signOut() {
        currentUser = null;
    }
}
