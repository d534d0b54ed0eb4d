/*
 * Shared helpers for Robolectric tests. reset restores static app state and the system properties
 * the data and image loading read. useData and choose then prepare one test's data file and saved
 * choices. start, idle, next and follow drive screens, and follow checks that a screen really
 * opened the expected one before starting it with the same intent.
 */
package com.telrira.gulfdrivingschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.telrira.gulfdrivingschool.data.repository.local.AppPreferenceHelper;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers: resets the app-wide state between tests, saves the user's choices the way the app
 * does, starts screens and follows the screen each one opens.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Clears what a previous test left in static state and points the backend at the sample. */
    public static void reset() {
        SchoolApp.isPremium = false;
        SchoolApp.languageCodeToUse = "en";
        SchoolApp.setUpdateChecked(true);
        // System properties last for the whole JVM, so each test starts again from sample.json
        // even if an earlier test switched files. school.images is cleared for the same reason.
        System.setProperty("school.data", "stubs/data/sample.json");
        System.clearProperty("school.images");
        Glide.tearDown(); // no image cached by an earlier test
        FirebaseAuth.setSignInFailure(null);
        // Signs out so that no user from an earlier test is still signed in.
        FirebaseAuth.getInstance().signOut();
    }

    public static void useData(String file) {
        // Only the file name is given and the folder is added here. For example,
        // useData("empty.json") points at stubs/data/empty.json.
        System.setProperty("school.data", "stubs/data/" + file);
    }

    public static AppPreferenceHelper prefs() {
        // Each call builds a new helper on the same named preferences, so values written through
        // one are read through the next.
        return new AppPreferenceHelper(RuntimeEnvironment.getApplication(), "school_prefs", new Gson());
    }

    /** Saves a country and a language as the app's screens save them. */
    public static void choose(String country, String language) {
        // A null argument leaves that choice unsaved, so choose("SA", null) saves only the
        // country.
        if (country != null) prefs().setSelectedCountryPrefCall(country);
        if (language != null) prefs().setSelectedLanguagePrefCall(language);
    }

    public static void idle() {
        // Robolectric's main looper does not run queued tasks by itself. This runs everything
        // already queued, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible, and idle then runs whatever
        // those steps queued.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The intent of the next screen the activity started, or null. */
    public static Intent next(Activity activity) {
        // Robolectric removes the intent it returns from its list, so a second call gives the next
        // started screen, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the activity opened and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = next(from);
        // The screen must have been started with an explicit intent. An implicit one has no
        // component and throws NullPointerException here.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return start(type, intent);
    }
}
