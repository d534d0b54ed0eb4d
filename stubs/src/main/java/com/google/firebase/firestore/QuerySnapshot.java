/*
 * Stand-in for Firebase Firestore's QuerySnapshot, used because Firestore is not served in the
 * Maven registry here. Holds the documents of one collection of the local JSON data file, in
 * file order.
 */
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    /** The documents, in the order they appear in the data file; empty for a missing collection. */
    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
