/*
 * Shows the activity_pofficers layout under an appcompat toolbar, with no WebView. The options
 * menu from R.menu.menu starts other activities, including MapsActivity, or shares an app link.
 * Its feedback item passes a form URL to openLink, which opens it in a Chrome Custom Tab carrying
 * a Copy Link item that broadcasts to CopyURLBroadcast. isChromeInstalled is consulted only inside
 * openLink.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class Pofficers extends AppCompatActivity {
    private Toolbar toolbar;

    /**
     * Returns true when getPackageInfo finds the package. NameNotFoundException, or any other
     * exception, is caught and gives false.
     */
    private boolean isChromeInstalled() {
        final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"; //Change when needed

        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(CUSTOM_TAB_PACKAGE_NAME, 0); // Get package info, if package isn't installed, fires exception
            return true;
        } catch (Exception e) {}
        return false;
    }
    public void openLink(String url) {
        // If the url does not have http or https, we add "http://" to it
        Uri webpage ;
        if (!url.contains("https://") && !url.contains("http://")) {
            String httpphrase="http://";
            url = httpphrase + url;
            webpage = Uri.parse(url);
        }
        else{
            webpage = Uri.parse(url);
        }
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        customTabsIntent.setToolbarColor(ContextCompat.getColor(this , R.color.colorPrimary));
        customTabsIntent.setShowTitle(true);

        customTabsIntent.addDefaultShareMenuItem();

        customTabsIntent.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        customTabsIntent.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // add an option for copy link
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        // Request code 0 plus FLAG_UPDATE_CURRENT means each call reuses one PendingIntent and
        // overwrites its extras.
        PendingIntent menuItemPendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        customTabsIntent.addMenuItem("Copy Link", menuItemPendingIntent);

        if (isChromeInstalled() == true) {
            //if chrome available open in chrome.
            String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
            customTabsIntent.build().intent.setPackage(CUSTOM_TAB_PACKAGE_NAME);
        }
        // This instance carries the colour, title, share item, animations and Copy Link item from
        // the builder, and launchUrl opens webpage with it.
        CustomTabsIntent customIntent = customTabsIntent.build();
        customIntent.launchUrl(this, webpage);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pofficers);

        // use toolbar from appcompat.
        toolbar = (Toolbar)findViewById(R.id.toolbarofficers);
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This screen inflates R.menu.menu rather than the reload menu the web screens use. It has
        // a map item and no reload item.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.feedback:
                openLink("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform");
                return true;
            // Up runs onBackPressed, which returns to the previous screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.map:
                Intent mapi = new Intent(this, MapsActivity.class);
                startActivity(mapi);
                return true;
            case R.id.newcam:
                Intent newcami = new Intent(this, Securitynew.class);
                startActivity(newcami);
                return true;
            case R.id.news:
                Intent newsi = new Intent(this, BUKlatest.class);
                startActivity(newsi);
                return true;
            case R.id.oldcam:
                Intent oldcami = new Intent(this, SecurityOld.class);
                startActivity(oldcami);
                return true;
            case R.id.share:
                Intent sharei = new Intent(Intent.ACTION_SEND);
                sharei.setType("text/plain");
                sharei.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                sharei.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(sharei);
                return true;
            case R.id.sug:
                Intent sugi = new Intent(this, SUG.class);
                startActivity(sugi);
                return true;
            case R.id.voice:
                Intent vi = new Intent(this, Voiceitout.class);
                startActivity(vi);
                return true;
            // Ids not matched above go to the superclass, which handles or rejects them.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
