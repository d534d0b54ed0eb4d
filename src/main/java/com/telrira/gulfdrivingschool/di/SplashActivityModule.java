/*
 * Registers the subcomponent that injects SplashActivity. Its Builder receives the activity and
 * builds an AndroidInjector that fills the activity's injected fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SplashActivityModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule {

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SplashActivity> { }
    }
}
