/*
 * Feeds hand-built intents to the app's messaging and token services and to the FireMessages
 * screen under Robolectric, then checks what ends up in the notification manager, the log and
 * toasts. Notifications are read from the shadow of the application's NotificationManager after
 * the service has run. Log lines are matched by tag through ShadowLog, which Robolectric clears
 * between tests, so each test sees only its own lines. The token tests read
 * FirebaseInstanceId.getInstance().getToken() afterwards, so they depend on it returning the same
 * token the app used.
 */
package com.ixdeno.bukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Keeps only each entry's message text for the tag, in logging order, so the assertions
     * compare plain strings.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    private static ShadowNotificationManager receive(Intent message) {
        // startCommand runs onStartCommand, which turns the MESSAGING_EVENT action into
        // onMessageReceived; flags 0 and start id 1 stand for a first start.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void notificationMessageIsShownAndOpensFireMessages() {
        // The gcm.notification.body extra is what makes the message carry a notification; from
        // becomes the sender, not a data entry.
        ShadowNotificationManager notifications = receive(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/news").putExtra("gcm.notification.body", "Exams start on Monday"));

        assertEquals(1, notifications.size());
        Notification n = notifications.getNotification(0);
        assertEquals("Exams start on Monday", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open an activity, and that activity must be FireMessages.
        ShadowPendingIntent open = shadowOf(n.contentIntent);
        assertTrue(open.isActivity());
        assertEquals(FireMessages.class.getName(), open.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageIsOnlyLogged() {
        // With no gcm.notification. key, the score extra stays in the data map only, and the map
        // logs as {score=3-1}.
        ShadowNotificationManager notifications = receive(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/news").putExtra("score", "3-1"));

        assertEquals(0, notifications.size());
        List<String> logged = logs("MyFirebaseMessagingService");
        assertTrue(logged.toString(), logged.contains("FROM:/topics/news"));
        assertTrue(logged.toString(), logged.contains("Message data:{score=3-1}"));
    }

    @Test
    public void tokenButtonShowsAndLogsToken() {
        FireMessages a = Robolectric.buildActivity(FireMessages.class).setup().get();
        a.findViewById(R.id.gettoken).performClick();

        // This is read after the click, and it matches what the app used only because getToken
        // keeps returning one token.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, ShadowToast.getTextOfLatestToast());
        // Exactly one line under this tag is allowed, so any second log there fails the test.
        assertEquals(List.of("Token: " + token), logs("FireMasseges"));
    }

    @Test
    public void tokenRefreshLogsNewToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);

        assertEquals(List.of("New Token: " + FirebaseInstanceId.getInstance().getToken()), logs("MyFirebaseInstanceIDService"));
    }
}
