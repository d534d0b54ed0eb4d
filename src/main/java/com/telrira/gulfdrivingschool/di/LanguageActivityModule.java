/*
 * Declares a Dagger subcomponent that injects LanguageActivity. The nested Builder extends
 * AndroidInjector.Builder, so it is given the activity and then builds its injector.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.language.LanguageActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LanguageActivityModule.LanguageActivitySubcomponent.class)
public abstract class LanguageActivityModule {

    @Subcomponent
    public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LanguageActivity> { }
    }
}
