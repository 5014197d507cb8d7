/*
 * Logs each token Firebase issues through this refresh callback under a debug tag; the token is
 * only logged here, never stored or sent.
 */
package com.ixdeno.bukguide;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String recent_token = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseInstanceIDService", "New Token: " + recent_token);
    }
}
