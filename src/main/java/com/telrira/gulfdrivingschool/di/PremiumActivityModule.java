/*
 * Registers a Dagger subcomponent for injecting PremiumActivity. Its Builder extends
 * AndroidInjector.Builder, taking the activity and building the injector for its fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.proversion.PremiumActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PremiumActivityModule.PremiumActivitySubcomponent.class)
public abstract class PremiumActivityModule {

    @Subcomponent
    public interface PremiumActivitySubcomponent extends AndroidInjector<PremiumActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PremiumActivity> { }
    }
}
