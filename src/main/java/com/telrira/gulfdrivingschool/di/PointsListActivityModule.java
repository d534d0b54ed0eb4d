/*
 * Declares the subcomponent whose AndroidInjector injects PointsListActivity. The Builder,
 * inherited from AndroidInjector.Builder, receives the activity instance before the injector is
 * built.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PointsListActivityModule.PointsListActivitySubcomponent.class)
public abstract class PointsListActivityModule {

    @Subcomponent
    public interface PointsListActivitySubcomponent extends AndroidInjector<PointsListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PointsListActivity> { }
    }
}
