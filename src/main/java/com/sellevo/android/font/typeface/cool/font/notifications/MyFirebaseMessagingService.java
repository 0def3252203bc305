package com.sellevo.android.font.typeface.cool.font.notifications;

import F.v_2;
import F.x_2;

import android.app.NotificationManager;
import android.content.Context;

import com.sellevo.android.font.typeface.cool.font.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // data-only messages carry no notification payload
        if (notification == null) {
            return;
        }
        // Every message goes to this channel id; on Android 8 and later the channel must already
        // exist or the notification is not shown.
        x_2 builder = new x_2(this, "handfonts_channelid");
        builder.e = x_2.b(notification.getTitle());
        builder.f = x_2.b(notification.getBody());
        builder.j = 0;
        builder.e(new v_2(0));
        builder.s.icon = R.drawable.ic_stat_name;
        builder.c(true);
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(1, builder.a());
    }
}
