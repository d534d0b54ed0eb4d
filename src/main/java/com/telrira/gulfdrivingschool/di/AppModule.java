/*
 * Maps the app's interfaces to implementations. Most methods take the concrete class as a
 * parameter and return it unchanged as its interface, so the concrete object is built elsewhere in
 * the graph. Context is the SchoolApp itself, and Gson is created fresh on each call because no
 * method here is scoped.
 */
package com.telrira.gulfdrivingschool.di;

import android.content.Context;

import com.telrira.gulfdrivingschool.SchoolApp;
import com.telrira.gulfdrivingschool.billing.AppBillingHelper;
import com.telrira.gulfdrivingschool.billing.BillingProvider;
import com.telrira.gulfdrivingschool.data.firestore.DbRepository;
import com.telrira.gulfdrivingschool.data.firestore.FirestoreDataSource;
import com.telrira.gulfdrivingschool.data.repository.AppDataRepository;
import com.telrira.gulfdrivingschool.data.repository.DataRepository;
import com.telrira.gulfdrivingschool.data.repository.local.AppPreferenceHelper;
import com.telrira.gulfdrivingschool.data.repository.local.CacheRepository;
import com.telrira.gulfdrivingschool.di.navigation.AppResProvider;
import com.telrira.gulfdrivingschool.di.navigation.ResProvider;
import com.telrira.gulfdrivingschool.di.notification.AppNotifier;
import com.telrira.gulfdrivingschool.di.notification.Notifier;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings; the factories in this package call these methods.
 */
@Module
public class AppModule {

    @Provides
    Context provideContext(SchoolApp application) {
        return application;
    }

    /**
     * Each String method has its own factory in this package: PreferenceNameFactory for this one
     * and SchoolPasswordFactory for provideSchoolPassword.
     */
    @Provides
    String providePreferenceName() {
        return "school_prefs";
    }

    @Provides
    String provideSchoolPassword() {
        return "";
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    CacheRepository provideCacheRepository(AppPreferenceHelper preferenceHelper) {
        // Returning the parameter means a CacheRepository request yields the AppPreferenceHelper
        // the graph built, not a separate object.
        return preferenceHelper;
    }

    @Provides
    DbRepository provideDbRepository(FirestoreDataSource dataSource) {
        return dataSource;
    }

    @Provides
    DataRepository provideDataRepository(AppDataRepository repository) {
        return repository;
    }

    @Provides
    ResProvider provideResProvider(AppResProvider resProvider) {
        return resProvider;
    }

    @Provides
    BillingProvider provideBillingProvider(AppBillingHelper billingHelper) {
        return billingHelper;
    }

    @Provides
    Notifier provideNotifier(AppNotifier notifier) {
        return notifier;
    }
}
