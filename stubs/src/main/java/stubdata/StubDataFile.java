/*
 * Support code for the Firebase stand-ins in this folder (Firestore, Remote Config). It is not a
 * Firebase class: the real Firebase libraries are not served in the Maven registry here, so the
 * stand-ins read their data from a local JSON file instead of a server.
 *
 * The file is named by the system property "school.data" (default "stubs/data/sample.json",
 * relative to the working directory). See stubs/README-data.md for its format.
 */
package stubdata;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubDataFile {
    /** System property naming the JSON data file. */
    private static final String PROPERTY = "school.data";
    /** Used when the property is not set. */
    private static final String DEFAULT_PATH = "stubs/data/sample.json";
    /** Key, inside a document, that holds the document's subcollections. */
    public static final String SUBCOLLECTIONS_KEY = "_collections";
    /** Top-level key holding Remote Config values; it is not a collection. */
    public static final String REMOTE_CONFIG_KEY = "_remote_config";

    private static File cachedFile;
    private static long cachedModified;
    private static long cachedLength;
    private static JsonObject cachedRoot;

    private StubDataFile() {
    }

    /** The data file currently named by the system property. */
    public static File currentFile() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            path = DEFAULT_PATH;
        }
        return new File(path).getAbsoluteFile();
    }

    /**
     * Parses the current data file. The result is cached and reused while the property names the
     * same file and that file's size and modification time are unchanged. Callers must not
     * modify the returned tree.
     */
    public static synchronized JsonObject root() throws IOException {
        File file = currentFile();
        if (!file.isFile()) {
            throw new IOException("data file not found: " + file);
        }
        long modified = file.lastModified();
        long length = file.length();
        if (cachedRoot != null && file.equals(cachedFile)
                && modified == cachedModified && length == cachedLength) {
            return cachedRoot;
        }
        JsonElement parsed;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()),
                StandardCharsets.UTF_8)) {
            parsed = JsonParser.parseReader(reader);
        } catch (JsonParseException e) {
            throw new IOException("data file is not valid JSON: " + file, e);
        }
        if (!parsed.isJsonObject()) {
            throw new IOException("data file must hold a JSON object at the top: " + file);
        }
        cachedFile = file;
        cachedModified = modified;
        cachedLength = length;
        cachedRoot = parsed.getAsJsonObject();
        return cachedRoot;
    }

    /**
     * Converts a JSON value to plain Java objects: object -> HashMap (a LinkedHashMap, keeping
     * the file's key order), array -> ArrayList, whole number -> Long, other number -> Double,
     * string -> String, boolean -> Boolean, null -> null. Every call builds new objects.
     */
    public static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        return toNumber(primitive.getAsString());
    }

    /** A number written without '.', 'e' or 'E' that fits a long is whole (Long); else Double. */
    private static Object toNumber(String text) {
        boolean whole = text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0;
        if (whole) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException tooBig) {
                // falls through to Double
            }
        }
        return Double.parseDouble(text);
    }
}
