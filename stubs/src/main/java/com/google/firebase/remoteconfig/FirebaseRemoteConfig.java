/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. The real library
 * (com.google.firebase:firebase-config) does resolve from the Maven registry here, but it needs a
 * configured FirebaseApp and a Remote Config server, neither of which exists in this build or
 * under Robolectric, so this local stand-in is used instead.
 *
 * A value is looked up in the defaults given to setDefaults, then in the top-level
 * "_remote_config" object of the JSON data file (system property "school.data", default
 * "stubs/data/sample.json"), and is otherwise the type's default: 0, false, 0.0 or "".
 */
package com.google.firebase.remoteconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import stubdata.StubDataFile;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, Object> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /** One shared instance. */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces all defaults with a copy of the given map (null or empty clears them, which also
     * serves tests as a reset). Defaults win over the data file.
     */
    public void setDefaults(Map<String, Object> newDefaults) {
        defaults = newDefaults == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(newDefaults));
    }

    /** The value as a long: whole numbers and number strings convert; anything else gives 0. */
    public long getLong(String key) {
        Object value = lookup(key);
        if (value instanceof Number) {
            Number number = (Number) value;
            if (number instanceof Double || number instanceof Float) {
                double d = number.doubleValue();
                return d == Math.rint(d) && !Double.isInfinite(d) ? (long) d : 0L;
            }
            return number.longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    /** The value as a double: numbers and number strings convert; anything else gives 0.0. */
    public double getDouble(String key) {
        Object value = lookup(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
        return 0.0;
    }

    /**
     * The value as a boolean: true for Boolean true, a non-zero number, or one of the strings
     * "true", "1", "yes", "y", "on" (any case); false for anything else.
     */
    public boolean getBoolean(String key) {
        Object value = lookup(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0;
        }
        if (value instanceof String) {
            switch (((String) value).trim().toLowerCase(Locale.ROOT)) {
                case "true":
                case "1":
                case "yes":
                case "y":
                case "on":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /** The value as text (numbers and booleans in their usual form); "" when there is none. */
    public String getString(String key) {
        Object value = lookup(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The defaults' value, else the data file's "_remote_config" value, else null. */
    private Object lookup(String key) {
        Map<String, Object> current = defaults;
        if (current.containsKey(key)) {
            return current.get(key);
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
