/*
 * Activity screen that shows a toolbar, a fixed list of nineteen department names, the shared
 * options menu and a view flipper that advances on its own and can also be swiped. onCreate fills
 * the list, and tapping a row shows a short toast of that row's text. It then starts the flipper
 * and sends its touches through a GestureDetector to the inner FlingGestureListener, which moves
 * the flipper forward or back. The fling handler reads the flipper, context and animation listener
 * fields that onCreate assigns, and touches reach the detector only through the listener installed
 * there. Menu choices start another activity, open a form link through openInCustomTab, send a
 * share intent or go back.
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

public class FEDUCATION extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Holds the activity itself and is assigned in onCreate; the fling handler passes it to
     * AnimationUtils.loadAnimation.
     */
    private Context context;
    /**
     * Found in onCreate and read by FlingGestureListener on every accepted fling.
     */
    private ViewFlipper viewFlipper;
    /**
     * Assigned in onCreate and attached to each in-animation the fling handler loads; its three
     * callbacks have empty bodies.
     */
    private Animation.AnimationListener animationListener;
    /**
     * Built during field initialization, before onCreate runs; this works because the inner
     * listener reads the activity's fields only when a fling arrives, not when it is constructed.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener());

/**
 * Reports whether the package com.android.chrome is present: getPackageInfo throws when the
 * package is not found, and any exception here gives false.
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
        // The tab enters with right_in while this activity leaves with left_out; the exit pair set
        // next reverses the motion when the tab closes.
        customTabBuilder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);

        customTabBuilder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // Copy Link fires a broadcast to CopyURLBroadcast; with request code 0 and
        // FLAG_UPDATE_CURRENT, repeated calls reuse one matching PendingIntent and update it
        // rather than adding another.
        customTabBuilder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));

        // Prefer Chrome when it is installed
        if (isChromeInstalled()) {
            customTabBuilder.build().intent.setPackage("com.android.chrome");
        }

        customTabBuilder.build().launchUrl(this, uri);
    }

    /**
     * The list setup runs inside try, so a failure there is printed and onCreate still goes on to
     * set up the flipper and the fields the fling handler needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_feducation);
            this.toolbar = (Toolbar) findViewById(R.id.toolbarfeducation);
            setSupportActionBar(this.toolbar);
            // The toolbar was just installed as the action bar, so this enables its home arrow,
            // which onOptionsItemSelected maps to onBackPressed.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfeducation);
            // simple_list_item_1 makes each row a single TextView, which the click handler depends
            // on when it casts the row view.
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"Department of Adult Education", "Department of Education Arabic", "Department of Education Biology", "Department of Education Chemistry", "Department of Education Economics", "Department of Education English", "Department of Education French", "Department of Education Geography", "Department of Education Hausa", "Department of Education History", "Department of Education Islamic Studies", "Department of Education Mathematics", "Department of Library and Information Science", "Department of Education Physics", "Department of Education Science", "Department of Special Education", "Department of Physical and Health Education", "Department of Technical Education", "Department of Science and Technology Education"}));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    TextView entry = (TextView) arg1;
                    // The branch is chosen by the row's text; the position and id arguments are
                    // not used.
                    String itemPosition = entry.getText().toString();
                    // Every name in the adapter array passes this test or the else-if below, and
                    // both branches show the row text, so any tapped row gives the same short
                    // toast.
                    if (itemPosition.equals("Department of Adult Education") || itemPosition.equals("Department of Education Arabic") || itemPosition.equals("Department of Education Biology") || itemPosition.equals("Department of Education Chemistry") || itemPosition.equals("Department of Education Economics") || itemPosition.equals("Department of Education English") || itemPosition.equals("Department of Education French") || itemPosition.equals("Department of Education Geography") || itemPosition.equals("Department of Education Hausa") || itemPosition.equals("Department of Education History") || itemPosition.equals("Department of Education Islamic Studies") || itemPosition.equals("Department of Education Mathematics") || itemPosition.equals("Department of Library and Information Science") || itemPosition.equals("Department of Education Mathematics") || itemPosition.equals("Department of Education Physics") || itemPosition.equals("Department of Education Science") || itemPosition.equals("Department of Special Education") || itemPosition.equals("Department of Physical and Health Education") || itemPosition.equals("Department of Technical Education")) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(FEDUCATION.this.getApplicationContext(), entry.getText(), 0).show();
                    } else if (itemPosition.equals("Department of Science and Technology Education")) {
                        Toast.makeText(FEDUCATION.this.getApplicationContext(), entry.getText(), 0).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These assignments come before the touch listener is installed, and onCreate finishes on
        // the main thread before any touch is dispatched, so the fling handler never sees unset
        // fields.
        this.context = this;
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipperfeducation);
        // Auto start begins flipping when the view is attached to the window, and startFlipping
        // begins it at once; at 3000 ms per child, nine seconds bring three changes.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every event, including ACTION_DOWN, so the later moves
                // and the release keep arriving here and the detector can recognize a whole fling.
                return true;
            }
        });
        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationEnd(Animation animation) {}
        };
    }

    /**
     * Inflates the shared menu resource; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    /**
     * Each known id starts an activity, opens the feedback form, sends a share intent or goes
     * back, and returns true; any other id is left to the superclass.
     */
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
                // The address already has a scheme, so openInCustomTab parses it unchanged.
                openInCustomTab(url);
                return true;
            case R.id.share:
                // An implicit ACTION_SEND of type text/plain lets the system offer any app that
                // takes shared text; the subject and body are fixed strings.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "BUKguide");
                sendIntent.putExtra("android.intent.extra.TEXT", "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(sendIntent);
                return true;
            case android.R.id.home:
                // The up arrow enabled in onCreate arrives under this id and acts like the back
                // button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Turns horizontal flings on the flipper into page changes, using the enclosing activity's
     * flipper, context and animation listener.
     */
    class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        FlingGestureListener() {
        }

        /**
         * diffX is start x minus end x, so a leftward swipe is positive. A page change needs more
         * than 120 px of horizontal travel and more than 200 px/s horizontal speed; vertical speed
         * is ignored. From x 500 to 300 at -900 px/s, diffX is 200 and the next child is shown;
         * from 100 to 400, diffX is -300 and the previous child is shown; an 80 px move does
         * neither.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffX = e1.getX() - e2.getX();
                if (diffX > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FEDUCATION.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FEDUCATION.this.context, R.anim.left_in));
                    FEDUCATION.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FEDUCATION.this.context, R.anim.left_out));
                    // The listener is set after setInAnimation, so it goes on the animation that
                    // was just loaded.
                    FEDUCATION.this.viewFlipper.getInAnimation().setAnimationListener(FEDUCATION.this.animationListener);
                    FEDUCATION.this.viewFlipper.showNext();
                    result = true;
                } else if ((-diffX) > 120.0f && Math.abs(velocityX) > 200.0f) {
                    FEDUCATION.this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(FEDUCATION.this.context, R.anim.right_in));
                    FEDUCATION.this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(FEDUCATION.this.context, R.anim.right_out));
                    FEDUCATION.this.viewFlipper.getInAnimation().setAnimationListener(FEDUCATION.this.animationListener);
                    FEDUCATION.this.viewFlipper.showPrevious();
                    result = true;
                }
            } catch (Exception e) {
                // Any exception while reading the events or loading animations is printed, and the
                // fling is reported as not handled.
                e.printStackTrace();
            }
            // Holds true only when a page change was started.
            return result;
        }
    }
}
