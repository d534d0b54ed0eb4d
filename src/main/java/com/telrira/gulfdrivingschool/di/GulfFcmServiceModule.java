/*
 * Registers the subcomponent that injects GulfFcmService. Its Builder, inherited from
 * AndroidInjector.Builder, takes the service instance and builds the injector for its fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.fcm.GulfFcmService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GulfFcmServiceModule.GulfFcmServiceSubcomponent.class)
public abstract class GulfFcmServiceModule {

    @Subcomponent
    public interface GulfFcmServiceSubcomponent extends AndroidInjector<GulfFcmService> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<GulfFcmService> { }
    }
}
