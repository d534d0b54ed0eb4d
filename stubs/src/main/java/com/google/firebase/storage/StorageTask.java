/*
 * Stand-in for Firebase Storage's StorageTask, used because Firebase Storage is not served in the
 * Maven registry here. The stand-in's tasks do their work when they are made, so each one is
 * already complete: a listener added later is called at once, on the caller's thread.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class StorageTask<ResultT> {
    /** The result, or null when the task failed. */
    private final ResultT result;
    /** Why the task failed, or null when it succeeded. */
    private final Exception failure;

    StorageTask(ResultT result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Calls the listener with the result when the task succeeded. */
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (failure == null) {
            // Firebase delivers success later on the main thread, not within this call.
            listener.onSuccess(result);
        }
        return this;
    }

    /** Calls the listener with the failure when the task failed. */
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    /** Never: the task is complete once it is made. */
    public boolean isInProgress() {
        return false;
    }

    /** A complete task cannot be cancelled: always false. */
    public boolean cancel() {
        return false;
    }
}
