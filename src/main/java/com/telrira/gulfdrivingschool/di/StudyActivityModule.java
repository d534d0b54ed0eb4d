/*
 * Declares a subcomponent whose AndroidInjector injects StudyActivity. The Builder, inherited from
 * AndroidInjector.Builder, binds the activity instance before building.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.study.StudyActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = StudyActivityModule.StudyActivitySubcomponent.class)
public abstract class StudyActivityModule {

    @Subcomponent
    public interface StudyActivitySubcomponent extends AndroidInjector<StudyActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<StudyActivity> { }
    }
}
