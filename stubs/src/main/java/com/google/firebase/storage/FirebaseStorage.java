/*
 * Stand-in for Firebase Storage's FirebaseStorage, used because Firebase Storage is not served in
 * the Maven registry here. References point at files in a local folder (system property
 * "school.images", default "stubs/data/images") instead of a storage bucket.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /** One shared instance. */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** A reference to the object at path, e.g. "/signs/stop.png" or "signs/stop.png". */
    public StorageReference getReference(String path) {
        // Only wraps the path, while Firebase resolves it under the default app's bucket root.
        return new StorageReference(path);
    }
}
