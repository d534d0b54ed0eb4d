/*
 * The application class. On create it builds the dependency component and passes itself in for
 * injection, and it returns the two dispatching injectors to Dagger's Android injection through
 * activityInjector and serviceInjector. It also starts the Remote Config fetch. It keeps
 * process-wide static state that any screen can read or change: the premium flag, the language
 * code and whether the update check has run.
 */
package com.telrira.gulfdrivingschool;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.telrira.gulfdrivingschool.di.AppComponentImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

/**
 * The application: builds the component, serves the activity and service injectors, and holds
 * the app-wide state the screens read.
 */
public class SchoolApp extends Application implements HasActivityInjector, HasServiceInjector {

    /** Whether the user has bought premium. */
    public static boolean isPremium;

    /** The language code the screens use. */
    public static String languageCodeToUse = "en";

    /**
     * Static, so it lasts only for the life of the process and starts false on each launch; it is
     * read and written through isUpdateChecked and setUpdateChecked.
     */
    private static boolean updateChecked;

    /**
     * Returned as is by activityInjector(). Nothing in this class assigns it, so it holds whatever
     * the component's inject call sets.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    DispatchingAndroidInjector<Service> serviceInjector;

    public static boolean isUpdateChecked() {
        return updateChecked;
    }

    public static void setUpdateChecked(boolean checked) {
        updateChecked = checked;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or service is created, so injection here
        // happens before they ask for their injectors.
        AppComponentImpl.builder().application(this).build().inject(this);
        // The update check and the premium price read the values this fetches and activates.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
