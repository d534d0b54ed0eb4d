/*
 * Registers the subcomponent that injects ExamActivity. Its Builder takes the activity instance
 * and builds an AndroidInjector for that activity's fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.exam.ExamActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ExamActivityModule.ExamActivitySubcomponent.class)
public abstract class ExamActivityModule {

    @Subcomponent
    public interface ExamActivitySubcomponent extends AndroidInjector<ExamActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ExamActivity> { }
    }
}
