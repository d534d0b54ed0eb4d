/*
 * Stand-in for Firebase Firestore's FirebaseFirestore, used because Firestore is not served in the
 * Maven registry here. Reads come from a local JSON data file (system property "school.data",
 * default "stubs/data/sample.json"; format in stubs/README-data.md) and each get() returns an
 * already completed Task. Only the members the app calls are here.
 */
package com.google.firebase.firestore;

import java.util.Collections;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    /** One shared instance; the data file is read at each get(), not here. */
    public static FirebaseFirestore getInstance() {
        // Needs no FirebaseApp; the SDK's getInstance() throws IllegalStateException without an
        // initialized default app.
        return INSTANCE;
    }

    /** A top-level collection, or a deeper one given as "coll/doc/coll". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(
                DocumentTree.append(Collections.<String>emptyList(), collectionPath, true));
    }
}
