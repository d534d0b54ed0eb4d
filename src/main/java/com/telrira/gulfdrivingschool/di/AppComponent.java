/*
 * Entry point of the dependency graph: a Builder receives the SchoolApp instance, and build()
 * returns the component whose inject() supplies that app's dependencies.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.SchoolApp;

/**
 * The application's component; AppComponentImpl is its hand-kept implementation.
 */
public interface AppComponent {

    void inject(SchoolApp schoolApp);

    interface Builder {
        Builder application(SchoolApp application);

        AppComponent build();
    }
}
