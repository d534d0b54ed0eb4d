/*
 * Registers a subcomponent that injects CountryActivity. Its Builder, inherited from
 * AndroidInjector.Builder, receives the activity instance and builds an AndroidInjector that fills
 * the activity's injected fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.country.CountryActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CountryActivityModule.CountryActivitySubcomponent.class)
public abstract class CountryActivityModule {

    @Subcomponent
    public interface CountryActivitySubcomponent extends AndroidInjector<CountryActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CountryActivity> { }
    }
}
