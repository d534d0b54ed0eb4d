/*
 * Marker listener for the splash screen, adding nothing to BaseListener.
 */
package com.telrira.gulfdrivingschool.ui.splash

import com.telrira.gulfdrivingschool.ui.base.BaseListener

interface SplashListener : BaseListener
