/*
 * Stand-in for Firebase Firestore's DocumentSnapshot, used because Firestore is not served in the
 * Maven registry here. Holds one document of the local JSON data file. Field values are plain
 * Java objects: nested objects are HashMap<String, Object>, lists ArrayList, whole numbers Long,
 * other numbers Double. The document's "_collections" key (its subcollections) is not a field.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubdata.StubDataFile;

public class DocumentSnapshot {
    private static final Gson GSON = new Gson();

    private final String id;
    /** The fields (without "_collections"), or null when the document does not exist. */
    private final JsonObject fields;

    DocumentSnapshot(String id, JsonObject document) {
        this.id = id;
        if (document == null) {
            this.fields = null;
        } else {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : document.entrySet()) {
                if (!StubDataFile.SUBCOLLECTIONS_KEY.equals(entry.getKey())) {
                    copy.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            this.fields = copy;
        }
    }

    /**
     * One field's value (new objects at each call), or null when the field or the document is
     * missing.
     */
    public Object get(String field) {
        return fields == null ? null : StubDataFile.toJava(fields.get(field));
    }

    /**
     * The fields mapped onto valueType by Gson (matching field names), or null when the document
     * does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (fields == null) {
            return null;
        }
        // Gson fills fields by Java name, skipping setters and @PropertyName, and needs no
        // no-argument constructor, unlike the SDK's mapper.
        return GSON.fromJson(fields, valueType);
    }

}
