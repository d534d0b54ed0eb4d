/*
 * Registers a subcomponent whose AndroidInjector injects SignTypesActivity. The nested Builder,
 * inherited from AndroidInjector.Builder, binds the activity instance and then builds the
 * injector.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignTypesActivityModule.SignTypesActivitySubcomponent.class)
public abstract class SignTypesActivityModule {

    @Subcomponent
    public interface SignTypesActivitySubcomponent extends AndroidInjector<SignTypesActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SignTypesActivity> { }
    }

}
