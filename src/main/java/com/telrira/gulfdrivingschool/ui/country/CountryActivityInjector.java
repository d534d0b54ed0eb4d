/*
 * Assigns the given CountryViewModel to the activity's countryViewModel field.
 */
package com.telrira.gulfdrivingschool.ui.country;

public final class CountryActivityInjector {
    public static void injectPresenter(CountryActivity countryActivity, CountryViewModel presenter){
        countryActivity.countryViewModel = presenter;
    }
}
