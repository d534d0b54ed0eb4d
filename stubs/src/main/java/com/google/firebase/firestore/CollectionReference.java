/*
 * Stand-in for Firebase Firestore's CollectionReference, used because Firestore is not served in
 * the Maven registry here. get() reads the collection from the local JSON data file (see
 * FirebaseFirestore) and returns an already completed Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubdata.StubDataFile;

public class CollectionReference {
    private final List<String> segments;

    CollectionReference(List<String> segments) {
        this.segments = segments;
    }

    /** A document of this collection, by id (or a deeper "id/coll/id" path). */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(DocumentTree.append(segments, documentPath, false));
    }

    /**
     * All documents of the collection, in file order. A collection missing from the file gives
     * an empty snapshot; an unreadable or malformed file gives a failed Task.
     */
    public Task<QuerySnapshot> get() {
        try {
            JsonObject collection = DocumentTree.findCollection(StubDataFile.root(), segments);
            List<DocumentSnapshot> documents = new ArrayList<>();
            if (collection != null) {
                // Keeps file order, while the SDK's get() returns documents sorted by id.
                for (Map.Entry<String, JsonElement> entry : collection.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonObject()) {
                        throw new IOException("malformed data file " + StubDataFile.currentFile()
                                + ": " + String.join("/", segments) + "/" + entry.getKey()
                                + " must be a JSON object");
                    }
                    documents.add(new DocumentSnapshot(entry.getKey(), value.getAsJsonObject()));
                }
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (IOException e) {
            // Fails with the IOException; the SDK's failed reads carry a
            // FirebaseFirestoreException.
            return Tasks.forException(e);
        }
    }
}
