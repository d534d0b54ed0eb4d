/*
 * Declares the subcomponent that injects ReviewActivity. Its Builder is handed the activity
 * instance and builds the AndroidInjector that fills the activity's fields.
 */
package com.telrira.gulfdrivingschool.di;

import com.telrira.gulfdrivingschool.ui.review.ReviewActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReviewActivityModule.ReviewActivitySubcomponent.class)
public abstract class ReviewActivityModule {

    @Subcomponent
    public interface ReviewActivitySubcomponent extends AndroidInjector<ReviewActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ReviewActivity> { }
    }
}
