/*
 * Shows one button that, when tapped, fetches the device's current Firebase Instance ID token,
 * logs it under a debug tag and shows it in a short toast.
 */
package com.ixdeno.bukguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

public class FireMessages extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_messages);
        Button getdevicetoken = (Button)findViewById(R.id.gettoken);
        getdevicetoken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getToken returns null until a token has been generated, so both the log line and
                // the toast can carry null.
                String recent_token = FirebaseInstanceId.getInstance().getToken();
                Log.d("FireMasseges", "Token: " + recent_token);
                Toast.makeText(FireMessages.this, recent_token, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
