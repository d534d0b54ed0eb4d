/*
 * Stand-in for Firebase Storage's StreamDownloadTask, used because Firebase Storage is not served
 * in the Maven registry here. Opens a local file (see StorageReference) and hands its stream on
 * in the snapshot; whoever reads the stream closes it.
 */
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {

    private StreamDownloadTask(TaskSnapshot snapshot, Exception failure) {
        super(snapshot, failure);
    }

    /** A task that succeeded with the file's stream, or failed when the file can't be opened. */
    static StreamDownloadTask open(File file) {
        try {
            return new StreamDownloadTask(new TaskSnapshot(new FileInputStream(file)), null);
        } catch (IOException e) {
            return new StreamDownloadTask(null, e);
        }
    }

    /** The downloaded object. */
    public static class TaskSnapshot {
        /**
         * Only the stream is kept, while Firebase's snapshot also reports byte counts.
         */
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        /** The object's bytes. */
        public InputStream getStream() {
            return stream;
        }
    }
}
