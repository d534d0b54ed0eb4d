/*
 * Stand-in for Firebase Storage's StorageReference, used because Firebase Storage is not served in
 * the Maven registry here. Names a file in a local folder: the system property "school.images"
 * (default "stubs/data/images", relative to the working directory), read at each getFile() call.
 * getFile() with no argument is this stand-in's own way to reach that file (an image loader can
 * open it); it does not download anything.
 */
package com.google.firebase.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {
    /** System property naming the folder that holds the stored files. */
    public static final String IMAGES_PROPERTY = "school.images";
    /** Used when the property is not set. */
    public static final String DEFAULT_IMAGES_DIR = "stubs/data/images";

    /** The path without a leading "/", e.g. "signs/stop.png"; empty for the root. */
    private final String relativePath;

    StorageReference(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path must not be null");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                throw new IllegalArgumentException("path must not contain '..': " + path);
            }
            segments.add(segment);
        }
        this.relativePath = String.join("/", segments);
    }

    /** The path from the root, starting with "/", e.g. "/signs/stop.png". */
    public String getPath() {
        return "/" + relativePath;
    }

    /** The local file for this reference: the path (leading "/" dropped) under the images folder. */
    public File getFile() {
        String dir = System.getProperty(IMAGES_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            dir = DEFAULT_IMAGES_DIR;
        }
        File base = new File(dir).getAbsoluteFile();
        return relativePath.isEmpty() ? base : new File(base, relativePath);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference
                && relativePath.equals(((StorageReference) other).relativePath);
    }

    @Override
    public int hashCode() {
        return relativePath.hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
