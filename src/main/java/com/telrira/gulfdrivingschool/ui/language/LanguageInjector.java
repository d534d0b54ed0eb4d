/*
 * Static setter that places a given LanguageViewModel into LanguageActivity's languageViewModel
 * field, without any checks.
 */
package com.telrira.gulfdrivingschool.ui.language;

public final class LanguageInjector {
  public static void injectPresenter(LanguageActivity instance,
      LanguageViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }
}
