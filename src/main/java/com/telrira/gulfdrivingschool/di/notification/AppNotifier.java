/*
 * Shows text messages as system notifications that open SplashActivity when tapped. showMessage
 * builds a PendingIntent and hands it to postNotification. postNotification assembles the
 * notification, adds the launcher icon when it decodes, and registers the channel on Android O and
 * later before posting. Every message is posted under the same ID with the app name as its title.
 */
package com.telrira.gulfdrivingschool.di.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;

public class AppNotifier implements Notifier {

    private final NotificationManager notificationManager;
    private final Context context;

    AppNotifier(Context context) {

        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * The builder and the channel share the channel ID read from resources. If the two IDs stopped
     * matching, devices on O and later would reject the notification because it would name an
     * unregistered channel.
     */
    private void postNotification(int notificationId, String title, String body, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId(context.getString(R.string.default_notification_channel_id))
                .setAutoCancel(true);

        // The large icon is optional: when decoding fails, loadLauncherIcon returns null and the
        // notification goes out with only the small icon.
        Bitmap bitmap = this.loadLauncherIcon();
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        }

        // With no NotificationManager available, the notification is silently dropped; nothing is
        // posted and no error is raised.
        if (notificationManager != null) {
            // On O and later a notification is only shown if its channel exists, so the channel is
            // registered before notify. Calling createNotificationChannel again with an existing
            // ID does not create a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getString(R.string.channel_name);
                String description = context.getString(R.string.channel_description);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.default_notification_channel_id), name, importance);
                mChannel.setDescription(description);
                notificationManager.createNotificationChannel(mChannel);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Decodes the launcher mipmap. Any exception is printed and turned into a null return, which
     * postNotification treats as "no large icon".
     */
    public Bitmap loadLauncherIcon() {
        try {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showMessage(String message) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and an identical intent mean repeated calls resolve to the same
        // PendingIntent. FLAG_ONE_SHOT lets that PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Using the fixed ID 100 makes each new message replace the one still on screen rather
        // than stacking, so only the latest message is visible.
        postNotification(100, context.getString(R.string.app_name), message, pendingIntent);
    }
}
