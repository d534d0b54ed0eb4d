/*
 * Declares the subcomponent used to inject ExamTypeActivity. Its AndroidInjector.Builder subclass
 * is handed the activity, then builds the injector that fills the activity's fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ExamTypeActivityModule.ExamTypeActivitySubcomponent.class)
public abstract class ExamTypeActivityModule {

    @Subcomponent
    public interface ExamTypeActivitySubcomponent extends AndroidInjector<ExamTypeActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ExamTypeActivity> { }
    }
}
