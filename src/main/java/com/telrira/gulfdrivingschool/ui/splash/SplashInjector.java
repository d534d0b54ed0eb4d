/*
 * Static setter that stores a given SplashViewModel in SplashActivity's splashViewModel field.
 */
package com.telrira.gulfdrivingschool.ui.splash;

public final class SplashInjector {
  public static void injectPresenter(SplashActivity instance, SplashViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }
}
