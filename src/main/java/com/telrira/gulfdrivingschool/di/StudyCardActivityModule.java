/*
 * Registers the Dagger subcomponent that injects StudyCardActivity. Its Builder extends
 * AndroidInjector.Builder, taking the activity instance and building the injector for its fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = StudyCardActivityModule.StudyCardActivitySubcomponent.class)
public abstract class StudyCardActivityModule {

    @Subcomponent
    public interface StudyCardActivitySubcomponent extends AndroidInjector<StudyCardActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<StudyCardActivity> { }
    }
}
