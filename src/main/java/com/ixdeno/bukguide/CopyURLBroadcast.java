/*
 * Handles the "Copy Link" broadcast from the Custom Tab menu. It takes the incoming intent's data
 * string, puts it on the clipboard as plain text labelled "URL", and shows a short toast saying
 * the link was copied.
 */
package com.ixdeno.bukguide;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class CopyURLBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String url = intent.getDataString();

        final ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText(
                "URL", url);
        clipboard.setPrimaryClip(clip);

        final Toast toast = Toast.makeText(context, "Link is Copied", Toast.LENGTH_SHORT);
        toast.show();
    }
}
