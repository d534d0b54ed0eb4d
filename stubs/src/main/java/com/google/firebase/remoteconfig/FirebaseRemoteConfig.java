/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. The real library
 * (com.google.firebase:firebase-config) does resolve from the Maven registry here, but it needs a
 * configured FirebaseApp and a Remote Config server, neither of which exists in this build or
 * under Robolectric, so this local stand-in is used instead.
 *
 * Until fetchAndActivate() has run, every getter gives the type's default (0, false or 0.0), as
 * the real library does with no defaults set. After it, a value is read from the top-level
 * "_remote_config" object of the JSON data file (system property "school.data", default
 * "stubs/data/sample.json"), and is otherwise the type's default.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import stubdata.StubDataFile;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile boolean activated;

    private FirebaseRemoteConfig() {
    }

    /** One shared instance. */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the values (here: from the data file, read at each get) and activates them; the
     * task is already complete, with true.
     */
    public Task<Boolean> fetchAndActivate() {
        activated = true;
        // Always true, even on repeat calls; the SDK gives false when the fetched values were
        // already active.
        return Tasks.forResult(true);
    }

    /** The value as a long; 0 when there is none or it is not a number. */
    public long getLong(String key) {
        return (long) getDouble(key);
    }

    /** The value as a double; 0.0 when there is none or it is not a number. */
    public double getDouble(String key) {
        Object value = lookup(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value instanceof String ? Double.parseDouble((String) value) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The value as a boolean: Boolean true or the string "true"; false otherwise. */
    public boolean getBoolean(String key) {
        // Only "true" (any case) counts; the SDK also reads "1", "t", "yes", "y" and "on" as true.
        return Boolean.parseBoolean(String.valueOf(lookup(key)));
    }

    /** Once activated, the data file's "_remote_config" value; else null. */
    private Object lookup(String key) {
        if (!activated) {
            return null;
        }
        try {
            JsonElement config = StubDataFile.root().get(StubDataFile.REMOTE_CONFIG_KEY);
            if (config != null && config.isJsonObject()) {
                JsonObject values = config.getAsJsonObject();
                Object value = StubDataFile.toJava(values.get(key));
                // Nested objects and lists are not Remote Config values.
                return value instanceof Map || value instanceof java.util.List ? null : value;
            }
        } catch (IOException e) {
            // No readable data file: fall back to the type's default.
        }
        return null;
    }
}
