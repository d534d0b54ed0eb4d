/*
 * Static setters that assign Dagger's dispatching injectors for activities and services to the
 * matching fields of a given SchoolApp, from outside that class.
 */
package com.telrira.gulfdrivingschool;

import android.app.Activity;
import android.app.Service;

public final class SchoolAppInjection {
  public static void injectActivityInjector(
      SchoolApp instance, dagger.android.DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(
      SchoolApp instance, dagger.android.DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
