/*
 * Shows a campus contacts screen. It has a toolbar with an up button and a fixed list of six
 * labels, and tapping a label opens its own activity. The shared action-bar menu is inflated in
 * onCreateOptionsMenu and dispatched in onOptionsItemSelected, which starts activities, opens a
 * share sheet, goes back or calls openLink. openLink shows a web address in a Custom Tab, uses
 * isChromeInstalled to pin the tab to that browser when present, and adds a "Copy Link" item whose
 * broadcast CopyURLBroadcast handles.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Contacts extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Returns true only when the package manager finds a package named com.android.chrome. Looking
     * up a missing package throws, which is caught and leaves the result false.
     */
    private boolean isChromeInstalled() {
        boolean helper = false;

        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
            helper = true;
        } catch (final Exception ignored) {
        }
        return helper;
    }

    //Opens Hyperlinks
    public void openLink(final String url) {
        Uri link = Uri.parse(url);
        if (!url.contains("https://")
                && !url.contains("http://")) {
            link = Uri.parse("http://" + url);
        }
        final CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        customTabsIntent.setToolbarColor(ContextCompat.getColor(Contacts.this, R.color.colorPrimary));
        customTabsIntent.setShowTitle(true);
        customTabsIntent.addDefaultShareMenuItem();
        customTabsIntent.setStartAnimations(Contacts.this, R.anim.right_in, R.anim.left_out);
        customTabsIntent.setExitAnimations(Contacts.this, R.anim.left_in, R.anim.right_out);
        // Explicit intent to CopyURLBroadcast. Request code 0 with FLAG_UPDATE_CURRENT means
        // repeated calls match the same pending broadcast and update it rather than adding
        // another.
        final Intent actionIntent = new Intent(Contacts.this, CopyURLBroadcast.class);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(Contacts.this, 0,
                actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        customTabsIntent.addMenuItem("Copy Link", pendingIntent);
        // The tab is pinned to Chrome only when it is installed; otherwise the launch goes to
        // whatever app the system picks for the link.
        if (isChromeInstalled()) {
            customTabsIntent.build().intent.setPackage("com.android.chrome");
        }
        customTabsIntent.build().launchUrl(Contacts.this, link);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while building the layout, toolbar or list is printed and swallowed, so
        // the activity stays open with whatever part was already set up.
        try {
            setContentView(R.layout.activity_contacts);
            toolbar = (Toolbar) findViewById(R.id.toolbarcontacts);
            setSupportActionBar(toolbar);//calls support library actionBar
            // getSupportActionBar returns the toolbar's action bar here because
            // setSupportActionBar was called on the line above.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Back button on action bar
            ListView listView = (ListView) findViewById(R.id.listViewcontacts);
            ArrayAdapter adapter = new ArrayAdapter(this,
                    android.R.layout.simple_list_item_1, new String[]{
                    "New Campus",
                    "Old Campus",
                    "Student Union Government(SUG)",
                    "Voice it Out (Read)",
                    "Voice it Out (Speak)",
                    "Bukgist News",
            });
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The cast holds because simple_list_item_1 rows are single TextViews. The
                    // handler matches on the row text, not the position, so a label changed in the
                    // adapter array must be changed in this chain too, or taps on it start
                    // nothing.
                    TextView textView = (TextView) view;
                    String col = textView.getText().toString();
                    Intent intent = null;
                    if (col.equals("New Campus")) {
                        intent = new Intent(Contacts.this, Securitynew.class);
                    } else if (col.equals("Old Campus")) {
                        intent = new Intent(Contacts.this, SecurityOld.class);
                    } else if (col.equals("Student Union Government(SUG)")) {
                        intent = new Intent(Contacts.this, SUG.class);
                    } else if (col.equals("Voice it Out (Read)")) {
                        intent = new Intent(Contacts.this, Voiceitout.class);
                    } else if (col.equals("Voice it Out (Speak)")) {
                        intent = new Intent(Contacts.this, Voiceitout2.class);
                    } else if (col.equals("Bukgist News")) {
                        intent = new Intent(Contacts.this, BUKlatest.class);
                    }
                    // intent is still null when no label matched, and then no activity is started.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Options Menu(For Actionbar)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown in the action bar.
        return true;
    }

    //Actionbar click Listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the click as consumed; any other id is passed to
        // the superclass.
        switch(item.getItemId())
        {
            case R.id.feedback:
                openLink("https://forms.example/feedback");
                return true;
            case R.id.map:
                startActivity(new Intent(Contacts.this, MapsActivity.class));
                return true;
            case R.id.sug:
                startActivity(new Intent(Contacts.this, SUG.class));
                return true;
            case R.id.news:
                startActivity(new Intent(Contacts.this, BUKlatest.class));
                return true;
            case R.id.share:
                // Plain-text send intent with a subject and a store link as the body; the system
                // chooses the receiving app.
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_SUBJECT,"BUKguide");
                shareintent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://store.example/apps/details?id=com.ixdeno.bukguide");
                startActivity(shareintent);
                return true;
            case R.id.voice:
                startActivity(new Intent(Contacts.this, Voiceitout.class));
                return true;
            case R.id.newcam:
                startActivity(new Intent(Contacts.this, Securitynew.class));
                return true;
            case R.id.oldcam:
                startActivity(new Intent(Contacts.this, SecurityOld.class));
                return true;
            // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
