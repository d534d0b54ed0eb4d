/*
 * Stand-in for Firebase Storage's StorageReference, used because Firebase Storage is not served in
 * the Maven registry here. Names a file in a local folder: the system property "school.images"
 * (default "stubs/data/images", relative to the working directory), read at each getStream()
 * call. FirebaseUI's Glide loader (FirebaseImageLoader) reads the image through getStream() and
 * keys its cache by getPath().
 */
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    /** System property naming the folder that holds the stored files. */
    private static final String IMAGES_PROPERTY = "school.images";
    /** Used when the property is not set. */
    private static final String DEFAULT_IMAGES_DIR = "stubs/data/images";

    /** The path without a leading "/", e.g. "signs/stop.png". */
    private final String relativePath;

    StorageReference(String path) {
        this.relativePath = path.replaceFirst("^/+", "");
    }

    /** The object's path in the bucket, e.g. "/signs/stop.png". */
    public String getPath() {
        return "/" + relativePath;
    }

    /**
     * Reads the object: the path (leading "/" dropped) under the images folder. A missing file
     * fails the task, as a missing object does.
     */
    public StreamDownloadTask getStream() {
        String dir = System.getProperty(IMAGES_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            dir = DEFAULT_IMAGES_DIR;
        }
        // Opens a local file at once, where Firebase downloads the object from the bucket in the
        // background.
        return StreamDownloadTask.open(new File(new File(dir).getAbsoluteFile(), relativePath));
    }

    @Override
    public boolean equals(Object other) {
        // Compares the path only, while Firebase also compares the bucket.
        return other instanceof StorageReference && relativePath.equals(((StorageReference) other).relativePath);
    }

    @Override
    public int hashCode() {
        return relativePath.hashCode();
    }
}
