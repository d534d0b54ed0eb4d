/*
 * Declares the Dagger subcomponent that injects SignsListActivity. Its Builder extends
 * AndroidInjector.Builder, so it takes the activity instance and builds the injector for its
 * fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignsListActivityModule.SignsListActivitySubcomponent.class)
public abstract class SignsListActivityModule {

    @Subcomponent
    public interface SignsListActivitySubcomponent extends AndroidInjector<SignsListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SignsListActivity> { }
    }
}
