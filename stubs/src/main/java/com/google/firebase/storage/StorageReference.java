/*
 * Stand-in for Firebase Storage's StorageReference, used because Firebase Storage is not served in
 * the Maven registry here. Names a file in a local folder: the system property "school.images"
 * (default "stubs/data/images", relative to the working directory), read at each getFile() call.
 * getFile() with no argument is this stand-in's own way to reach that file (an image loader can
 * open it); it does not download anything.
 */
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    /** System property naming the folder that holds the stored files. */
    public static final String IMAGES_PROPERTY = "school.images";
    /** Used when the property is not set. */
    public static final String DEFAULT_IMAGES_DIR = "stubs/data/images";

    /** The path without a leading "/", e.g. "signs/stop.png". */
    private final String relativePath;

    StorageReference(String path) {
        this.relativePath = path.replaceFirst("^/+", "");
    }

    /** The local file for this reference: the path (leading "/" dropped) under the images folder. */
    public File getFile() {
        String dir = System.getProperty(IMAGES_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            dir = DEFAULT_IMAGES_DIR;
        }
        return new File(new File(dir).getAbsoluteFile(), relativePath);
    }
}
