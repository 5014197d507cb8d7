/*
 * Activity screen that lists seven department names under a toolbar, with the shared options menu
 * and a view flipper that advances every three seconds and can also be swiped. Tapping any row
 * shows a short toast of that row's text. onCreate installs the list and then the flipper, whose
 * touch listener feeds a GestureDetector; its FlingGestureListener changes the child shown using
 * the context, flipper and animation listener fields that onCreate assigns. Menu choices start
 * other activities, open a form link through openInCustomTab, send a share intent or go back.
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

public class FEES extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Assigned in onCreate and used by the fling handler as the context for loading animations.
     */
    private Context context;
    /**
     * Read by FlingGestureListener after onCreate has looked it up.
     */
    private ViewFlipper viewFlipper;
    /**
     * Attached to each in-animation loaded on a fling; its callbacks have empty bodies.
     */
    private Animation.AnimationListener animationListener;
    /**
     * Created before onCreate runs, which works because FlingGestureListener touches the
     * activity's fields only inside onFling.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener());

/**
 * getPackageInfo throws when com.android.chrome is not installed; any exception is caught and
 * reported as false.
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
        // The tab slides in with right_in as this activity exits with left_out; the exit
        // animations set next play the reverse.
        customTabBuilder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);

        customTabBuilder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // Request code 0 with FLAG_UPDATE_CURRENT means each call updates the same broadcast
        // PendingIntent for CopyURLBroadcast instead of creating a new one.
        customTabBuilder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));

        // Prefer Chrome when it is installed
        if (isChromeInstalled()) {
            customTabBuilder.build().intent.setPackage("com.android.chrome");
        }

        customTabBuilder.build().launchUrl(this, uri);
    }

    /**
     * Exceptions during the list setup are printed and swallowed, so the flipper setup after the
     * try block still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_fees);
            this.toolbar = (Toolbar) findViewById(R.id.toolbarfees);
            setSupportActionBar(this.toolbar);
            // The home arrow enabled here is handled as back in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfees);
            // Each row of simple_list_item_1 is a single TextView, matching the cast in the click
            // handler.
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"Department of Architecture", "Department of Environmental Management", "Department of Estate Management", "Department of Geography", "Department of Geology", "Department of Quantity Surveying", "Department of Urban and Regional Planning"}));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    TextView entry = (TextView) arg1;
                    // The tapped row's text, not its position, drives the check below.
                    String itemPosition = entry.getText().toString();
                    // All seven names in the adapter array pass this test, so any row shows a
                    // short toast with its text; a row whose text matched none of them would do
                    // nothing.
                    if (itemPosition.equals("Department of Architecture") || itemPosition.equals("Department of Environmental Management") || itemPosition.equals("Department of Estate Management") || itemPosition.equals("Department of Geography") || itemPosition.equals("Department of Geology") || itemPosition.equals("Department of Quantity Surveying") || itemPosition.equals("Department of Urban and Regional Planning")) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(FEES.this.getApplicationContext(), entry.getText(), 0).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assigned before the touch listener is installed; since onCreate completes before any
        // touch is dispatched, onFling always finds these fields set.
        this.context = this;
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipperfees);
        // The flipper starts when attached to the window and also right away, showing the next
        // child every 3000 ms.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consuming ACTION_DOWN and every later event keeps the whole gesture coming to
                // this listener, which the detector needs to report a fling.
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
        // Returning true makes the inflated menu visible.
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
                // ACTION_SEND with type text/plain lets the user choose any app that accepts text;
                // the subject and message are fixed.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "BUKguide");
                sendIntent.putExtra("android.intent.extra.TEXT", "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(sendIntent);
                return true;
            // The toolbar's up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps horizontal flings to showNext or showPrevious on the enclosing activity's flipper.
     */
    class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        FlingGestureListener() {
        }

        /**
         * diffX is start x minus end x. More than 120 px left with over 200 px/s horizontal speed
         * shows the next child; more than 120 px right shows the previous one. Example: x 600 to
         * 420 at 350 px/s gives diffX 180, so the next child slides in; a 100 px move matches
         * neither and returns false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffX = e1.getX() - e2.getX();
                if (diffX > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FEES.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FEES.this.context, R.anim.left_in));
                    FEES.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FEES.this.context, R.anim.left_out));
                    // Attaches the shared listener to the in-animation loaded just above.
                    FEES.this.viewFlipper.getInAnimation().setAnimationListener(FEES.this.animationListener);
                    FEES.this.viewFlipper.showNext();
                    result = true;
                } else if ((-diffX) > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FEES.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FEES.this.context, R.anim.right_in));
                    FEES.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FEES.this.context, R.anim.right_out));
                    FEES.this.viewFlipper.getInAnimation().setAnimationListener(FEES.this.animationListener);
                    FEES.this.viewFlipper.showPrevious();
                    result = true;
                }
            } catch (Exception e) {
                // A failure while reading events or loading animations is printed and leaves
                // result false.
                e.printStackTrace();
            }
            return result;
        }
    }
}
