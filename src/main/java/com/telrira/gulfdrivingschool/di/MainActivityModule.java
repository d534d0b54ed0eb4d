/*
 * Registers the subcomponent that injects MainActivity. Its Builder binds the activity instance
 * and builds the AndroidInjector that fills its fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.main.MainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MainActivity> { }
    }
}
