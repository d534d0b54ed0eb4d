/*
 * Declares a Dagger subcomponent whose AndroidInjector injects ExamListActivity. The Builder,
 * inherited from AndroidInjector.Builder, binds the activity instance before building.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ExamListActivityModule.ExamListActivitySubcomponent.class)
public abstract class ExamListActivityModule {

    @Subcomponent
    public interface ExamListActivitySubcomponent extends AndroidInjector<ExamListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ExamListActivity> { }
    }
}
