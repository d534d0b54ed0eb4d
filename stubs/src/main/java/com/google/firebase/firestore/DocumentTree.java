/*
 * Support code for the Firestore stand-in (package-private; not a Firebase class): walks the
 * parsed JSON data file along a path of collection and document ids. Used because Firestore is
 * not served in the Maven registry here.
 */
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubdata.StubDataFile;

final class DocumentTree {
    private DocumentTree() {
    }

    /**
     * Appends the "/"-separated segments of path to base. The result must name a collection (odd
     * number of segments) or a document (even number), as wantCollection says.
     */
    static List<String> append(List<String> base, String path, boolean wantCollection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("path must be a non-empty string");
        }
        List<String> segments = new ArrayList<>(base);
        for (String segment : path.split("/", -1)) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("invalid path (empty segment): " + path);
            }
            segments.add(segment);
        }
        boolean isCollection = segments.size() % 2 == 1;
        if (isCollection != wantCollection) {
            throw new IllegalArgumentException("path " + String.join("/", segments)
                    + " names a " + (isCollection ? "collection" : "document")
                    + ", not a " + (wantCollection ? "collection" : "document"));
        }
        return Collections.unmodifiableList(segments);
    }

    /** The collection's object (document id -> document), or null if it is not in the file. */
    static JsonObject findCollection(JsonObject root, List<String> segments) throws IOException {
        return walk(root, segments);
    }

    /** The document's object, or null if it is not in the file. */
    static JsonObject findDocument(JsonObject root, List<String> segments) throws IOException {
        return walk(root, segments);
    }

    private static JsonObject walk(JsonObject root, List<String> segments) throws IOException {
        JsonObject document = null;
        JsonObject collection = null;
        for (int i = 0; i < segments.size(); i++) {
            String id = segments.get(i);
            String where = String.join("/", segments.subList(0, i + 1));
            if (i % 2 == 0) {
                JsonObject container;
                if (i == 0) {
                    // A top-level collection with this id reads as missing, though real Firestore
                    // treats it like any other collection.
                    if (StubDataFile.REMOTE_CONFIG_KEY.equals(id)) {
                        return null;
                    }
                    container = root;
                } else {
                    container = objectOrNull(document.get(StubDataFile.SUBCOLLECTIONS_KEY),
                            where + " (" + StubDataFile.SUBCOLLECTIONS_KEY + ")");
                    if (container == null) {
                        return null;
                    }
                }
                collection = objectOrNull(container.get(id), where);
                if (collection == null) {
                    return null;
                }
            } else {
                document = objectOrNull(collection.get(id), where);
                if (document == null) {
                    return null;
                }
            }
        }
        return segments.size() % 2 == 1 ? collection : document;
    }

    private static JsonObject objectOrNull(JsonElement element, String where) throws IOException {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonObject()) {
            throw new IOException("malformed data file " + StubDataFile.currentFile()
                    + ": " + where + " must be a JSON object");
        }
        return element.getAsJsonObject();
    }
}
