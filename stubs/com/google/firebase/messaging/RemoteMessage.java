// Stand-in for Firebase's RemoteMessage: reads sender, data and notification from a message intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final String EXTRA_FROM = "from";
    public static final String NOTIFICATION_KEY_PREFIX = "gcm.notification.";
    public static final String EXTRA_NOTIFICATION_BODY = "gcm.notification.body";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    @SuppressWarnings("deprecation")
    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        from = bundle.getString(EXTRA_FROM);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Other gcm. and google. keys stay in data here; Firebase leaves them out of getData.
            if (value instanceof String && !key.equals(EXTRA_FROM) && !key.startsWith(NOTIFICATION_KEY_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        notification = bundle.containsKey(EXTRA_NOTIFICATION_BODY)
                ? new Notification(bundle.getString(EXTRA_NOTIFICATION_BODY)) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
