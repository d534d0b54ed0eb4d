/*
 * Static setter that stores a given MainViewModel in MainActivity's mainViewModel field.
 */
package com.telrira.gulfdrivingschool.ui.main;

public final class MainInjector {
  public static void injectPresenter(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
