/*
 * Calls GulfFcmService.onMessageReceived with hand-built RemoteMessages and reads what it posted
 * through Robolectric's shadow NotificationManager. A data message with a body key should become
 * one notification titled with the app name, on the default channel, that opens SplashActivity. A
 * message carrying gcm.n. keys posts only when gcm.n.title is not empty, and a data message
 * without a body posts nothing.
 */
package com.telrira.gulfdrivingschool.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages become notifications. */
@RunWith(RobolectricTestRunner.class)
public class GulfFcmServiceTest {

    private GulfFcmService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // setupService creates the service and runs its onCreate, so it can take messages without
        // any real FCM connection.
        service = Robolectric.setupService(GulfFcmService.class);
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Arguments alternate key and value, so message("body", "x") gives a bundle with body set to
     * x. An odd count throws ArrayIndexOutOfBoundsException at keysAndValues[i + 1].
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private String postedText() {
        // Reads the first posted notification. Callers check the count first, because get(0)
        // throws on an empty list.
        Notification notification = notifications.getAllNotifications().get(0);
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void dataBodyIsPostedAsNotificationThatOpensSplash() {
        // Only a body key is given, with no gcm.n. keys, so the message arrives as data alone.
        service.onMessageReceived(message("body", "New signs were added"));

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(service.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New signs were added", postedText());
        assertEquals(service.getString(R.string.default_notification_channel_id), notification.getChannelId());
        // contentIntent is a PendingIntent, and its shadow exposes the wrapped intent so the
        // target screen can be checked.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationPartNeedsTitleAndDataNeedsBody() {
        // The empty title must stop this message even though it has a body.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "", "gcm.n.body", "untitled"));
        // This message has data but no body key.
        service.onMessageReceived(message("text", "no body key"));
        assertEquals(0, notifications.size());

        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Update", "gcm.n.body", "Mock exams changed"));
        assertEquals(1, notifications.size());
        // The text comes from gcm.n.body, not from the title "Update".
        assertEquals("Mock exams changed", postedText());
    }
}
