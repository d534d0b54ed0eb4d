/*
 * Stand-in for Firebase Firestore's DocumentReference, used because Firestore is not served in
 * the Maven registry here. get() reads the document from the local JSON data file (see
 * FirebaseFirestore) and returns an already completed Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import stubdata.StubDataFile;

public class DocumentReference {
    private final List<String> segments;

    DocumentReference(List<String> segments) {
        this.segments = segments;
    }

    /** A subcollection of this document (kept under its "_collections" key in the file). */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(DocumentTree.append(segments, collectionPath, true));
    }

    /**
     * The document. One missing from the file gives a snapshot with no fields; an unreadable or
     * malformed file gives a failed Task.
     */
    public Task<DocumentSnapshot> get() {
        try {
            JsonObject document = DocumentTree.findDocument(StubDataFile.root(), segments);
            return Tasks.forResult(new DocumentSnapshot(segments.get(segments.size() - 1), document));
        } catch (IOException e) {
            // Fails with the IOException; the SDK's read failures are FirebaseFirestoreException.
            return Tasks.forException(e);
        }
    }
}
