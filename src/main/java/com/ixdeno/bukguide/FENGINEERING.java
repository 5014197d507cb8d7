/*
 * Activity screen that lists eight engineering department names under a toolbar, with the shared
 * options menu and a view flipper that advances every three seconds and can also be swiped.
 * Tapping any row shows a short toast of its text. onCreate sets up the list, then the flipper and
 * its touch listener, which passes events to a GestureDetector; its FlingGestureListener changes
 * the flipper's child using the context, flipper and animation listener fields assigned in
 * onCreate. Menu choices start other activities, open a form through openInCustomTab, send a share
 * intent or go back.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class FENGINEERING extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Set to the activity in onCreate; onFling uses it to load animations.
     */
    private Context context;
    /**
     * Looked up in onCreate; read and changed on every accepted fling.
     */
    private ViewFlipper viewFlipper;
    /**
     * Set in onCreate and attached to each in-animation a fling loads; its three callbacks do
     * nothing.
     */
    private Animation.AnimationListener animationListener;
    /**
     * Initialized along with the object, before onCreate; the listener reads activity fields only
     * when onFling runs, so their later assignment is enough.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener());

/**
 * The package lookup throws for a missing com.android.chrome package, and any exception becomes
 * false.
 */
private boolean isChromeInstalled(){
    try {
        getPackageManager().getPackageInfo("com.android.chrome", 0);
        return true;
    } catch (Exception e) {
        return false;
    }
}

    public void openInCustomTab(String url) {
        // Prefix http:// when the URL has no scheme
        Uri uri = Uri.parse((!(url.contains("https://") || url.contains("http://")))? "http://"+url :url);
        CustomTabsIntent.Builder customTabBuilder = new CustomTabsIntent.Builder();
        customTabBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        customTabBuilder.setShowTitle(true);
        customTabBuilder.addDefaultShareMenuItem();
        // Entry animations: right_in for the tab, left_out for this activity; the exit pair set
        // next plays the reverse.
        customTabBuilder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);

        customTabBuilder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // The Copy Link item sends a broadcast to CopyURLBroadcast; request code 0 plus
        // FLAG_UPDATE_CURRENT reuses and updates one PendingIntent on every call.
        customTabBuilder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));

        // Prefer Chrome when it is installed
        if (isChromeInstalled()) {
            customTabBuilder.build().intent.setPackage("com.android.chrome");
        }

        customTabBuilder.build().launchUrl(this, uri);
    }

    /**
     * If anything in the list setup throws, it is printed and onCreate continues with the flipper,
     * so the fields used by onFling are still assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_fengineering);
            this.toolbar = (Toolbar) findViewById(R.id.toolbarfengineering);
            setSupportActionBar(this.toolbar);
            // Shows the home arrow, which onOptionsItemSelected treats as back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfengineering);
            // simple_list_item_1 rows are plain TextViews, which the cast in the click handler
            // relies on.
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"Department of Agricultural Engineering", "Department of Civil Engineering", "Department of Chemical and Petrochemical Engineering", "Department of Computer Engineering", "Department of Electrical Engineering", "Department of Irrigation Engineering", "Department of Mechanical Engineering", "Department of Mechatronic Engineering"}));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    TextView entry = (TextView) arg1;
                    // The comparison uses the row's displayed text; the position and id arguments
                    // are ignored.
                    String itemPosition = entry.getText().toString();
                    // Each of the eight adapter names is listed here, so a tap on any row shows a
                    // short toast of that name.
                    if (itemPosition.equals("Department of Agricultural Engineering") || itemPosition.equals("Department of Civil Engineering") || itemPosition.equals("Department of Chemical and Petrochemical Engineering") || itemPosition.equals("Department of Computer Engineering") || itemPosition.equals("Department of Electrical Engineering") || itemPosition.equals("Department of Irrigation Engineering") || itemPosition.equals("Department of Mechanical Engineering") || itemPosition.equals("Department of Mechatronic Engineering")) {
                        // Passing 0 as the duration means Toast.LENGTH_SHORT.
                        Toast.makeText(FENGINEERING.this.getApplicationContext(), entry.getText(), 0).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assigned before touches can reach the detector, because onCreate finishes before any
        // input is dispatched.
        this.context = this;
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipperfengineering);
        // Flipping starts both on attach and immediately, with 3000 ms between children, so one
        // minute brings twenty changes.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consuming every event, ACTION_DOWN included, keeps the later events of the
                // gesture coming here so the detector can see the fling.
                return true;
            }
        });
        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationEnd(Animation animation) {}
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.oldcam:
                startActivity(new Intent(this, SecurityOld.class));
                return true;
            case R.id.newcam:
                startActivity(new Intent(this, Securitynew.class));
                return true;
            case R.id.news:
                startActivity(new Intent(this, BUKlatest.class));
                return true;
            case R.id.voice:
                startActivity(new Intent(this, Voiceitout.class));
                return true;
            case R.id.map:
                startActivity(new Intent(this, MapsActivity.class));
                return true;
            case R.id.sug:
                startActivity(new Intent(this, SUG.class));
                return true;
            case R.id.feedback:
                String url ="https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform";
                openInCustomTab(url);
                return true;
            case R.id.share:
                // An implicit ACTION_SEND with text/plain, a fixed subject and a fixed message
                // lets any app that accepts text receive it.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "BUKguide");
                sendIntent.putExtra("android.intent.extra.TEXT", "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(sendIntent);
                return true;
            // The toolbar's up arrow arrives with this id and performs back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Converts horizontal flings on the flipper into page changes with matching slide animations.
     */
    class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        FlingGestureListener() {
        }

        /**
         * diffX = start x minus end x. Over 120 px leftward with horizontal speed above 200 px/s
         * shows the next child; over 120 px rightward shows the previous. Example: 200 to 450 at
         * 700 px/s gives diffX -250, so showPrevious runs with right_in and right_out; a fast 90
         * px swipe does nothing.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffX = e1.getX() - e2.getX();
                if (diffX > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FENGINEERING.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FENGINEERING.this.context, R.anim.left_in));
                    FENGINEERING.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FENGINEERING.this.context, R.anim.left_out));
                    // The listener goes on the in-animation just set, so it follows this page
                    // change.
                    FENGINEERING.this.viewFlipper.getInAnimation().setAnimationListener(FENGINEERING.this.animationListener);
                    FENGINEERING.this.viewFlipper.showNext();
                    result = true;
                } else if ((-diffX) > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FENGINEERING.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FENGINEERING.this.context, R.anim.right_in));
                    FENGINEERING.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FENGINEERING.this.context, R.anim.right_out));
                    FENGINEERING.this.viewFlipper.getInAnimation().setAnimationListener(FENGINEERING.this.animationListener);
                    FENGINEERING.this.viewFlipper.showPrevious();
                    result = true;
                }
            } catch (Exception e) {
                // Errors such as a failed animation load are printed, and the fling counts as not
                // handled.
                e.printStackTrace();
            }
            // True only when a page change was started.
            return result;
        }
    }
}
