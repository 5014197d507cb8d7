/*
 * Receives Firebase Cloud Messaging messages and turns their notification payload into a system
 * notification. onMessageReceived logs the sender and any data payload, then passes the
 * notification body to showNotification. showNotification builds a max-priority notification with
 * sound, lights and vibration, and tapping it opens FireMessages.
 */
package com.ixdeno.bukguide;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Only messages for which remoteMessage.getNotification() is non-null raise a notification. Any
 * other message is only logged.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService{
    // Implements Firebase notification Service
    private final String tag= "MyFirebaseMessagingService";
    /**
     * Builds and posts one notification for the given body. The PendingIntent uses request code 0
     * with FLAG_ONE_SHOT, so it can be sent once. FLAG_ACTIVITY_CLEAR_TOP means that if
     * FireMessages is already in the task, the activities above it are cleared.
     */
    private void showNotification(String messageBody) {
        Intent intent = new Intent(this, FireMessages.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        // default notification sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The same drawable serves as the small icon and, decoded to a Bitmap here on every call,
        // as the large icon.
        Bitmap notImg = BitmapFactory.decodeResource(this.getResources(), R.drawable.logos);
        // The vibrate array is an initial wait followed by alternating on and off times in
        // milliseconds: wait 1 s, buzz 1 s, pause 1 s, buzz 1 s, pause 1 s. The LED blinks blue,
        // 500 ms on and 500 ms off.
        NotificationCompat.Builder  notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logos)
                .setLargeIcon(notImg)
                .setContentTitle("Bukguide")
                .setContentText(messageBody)
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLights(Color.BLUE, 500, 500)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the notification still showing instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(tag,"FROM:" + remoteMessage.getFrom());
        // A data-only payload is written to the log and is not shown to the user.
        if (remoteMessage.getData().size() > 0 ) {
            Log.d(tag , "Message data:" + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() !=  null) {
            Log.d(tag,"Message body:" + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getBody());
        }
    }
}
