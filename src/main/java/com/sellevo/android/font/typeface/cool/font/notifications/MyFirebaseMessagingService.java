/*
 * Turns an incoming Firebase message's notification payload into a local notification on the
 * "handfonts_channelid" channel. It uses the payload's title and body. The notification is
 * dismissed when tapped.
 */
package com.sellevo.android.font.typeface.cool.font.notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.sellevo.android.font.typeface.cool.font.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Returns early for data-only messages, as the comment below explains.
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // data-only messages carry no notification payload
        if (notification == null) {
            return;
        }
        // On Android 8 and later, this channel must already exist for the notification to appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "handfonts_channelid");
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getBody());
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setSmallIcon(R.drawable.ic_stat_name);
        builder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 means each new notification replaces the one still shown instead of
        // stacking.
        notificationManager.notify(1, builder.build());
    }
}
