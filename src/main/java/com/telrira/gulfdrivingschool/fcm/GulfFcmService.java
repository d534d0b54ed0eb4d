/*
 * Receives Firebase Cloud Messaging messages and turns their text into user-visible messages
 * through the injected Notifier.
 */
package com.telrira.gulfdrivingschool.fcm;

import android.content.Context;
import android.text.TextUtils;

import com.telrira.gulfdrivingschool.di.notification.Notifier;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

public class GulfFcmService extends FirebaseMessagingService {

    Notifier notifier;
    private Context context;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that notifier is set before any message callback
        // can run; without it, onMessageReceived would hit a null notifier.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        context = this;
        // Data payload path: a non-empty data map carrying a "body" key shows that value.
        if (remoteMessage.getData().size() > 0) {
            if(remoteMessage.getData().containsKey("body")) {
                notifier.showMessage(remoteMessage.getData().get("body"));
            }
        }
        // Notification payload path: the body is shown only when the title is non-empty. A message
        // carrying both a data "body" and a titled notification calls showMessage twice.
        if (remoteMessage.getNotification() != null) {
            if (!TextUtils.isEmpty(remoteMessage.getNotification().getTitle())) {
                String body = remoteMessage.getNotification().getBody();
                notifier.showMessage(body);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
