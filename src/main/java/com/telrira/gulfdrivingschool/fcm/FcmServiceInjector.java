/*
 * Assigns GulfFcmService's package-visible notifier field directly from the supplied Notifier.
 */
package com.telrira.gulfdrivingschool.fcm;

import com.telrira.gulfdrivingschool.di.notification.Notifier;

public final class FcmServiceInjector {
    public static void injectNotifier(GulfFcmService gulfFcmService, Notifier notifier){
        gulfFcmService.notifier = notifier;
    }
}
