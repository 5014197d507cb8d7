/*
 * Shows a screen with a toolbar, a three-row list of department names and a view flipper that
 * advances every 3 seconds and can also be swiped. onCreate wires the list and the flipper and
 * stores the flipper, this activity and an animation listener in fields that the inner
 * FlipGestureListener reads when the shared gestureDetector reports a fling. Those fields are
 * filled before any touch can reach the flipper. Tapping a row only shows a toast of its label.
 * The options menu goes back, starts other activities, opens a feedback form in a Custom Tab
 * through openLink, or sends a plain-text share intent.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public class FLAW extends AppCompatActivity {
    /**
     * Found in onCreate and shared with FlipGestureListener, which swaps its animations and pages
     * on a fling.
     */
    private ViewFlipper viewFlipper;
    /**
     * Holds this activity once onCreate runs; FlipGestureListener passes it when loading slide
     * animations.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Created with the activity object, before onCreate runs; the listener is an inner instance,
     * so it reads this activity's fields at fling time rather than when it is built.
     */
    private final GestureDetector gestureDetector = new GestureDetector(
            new FLAW.FlipGestureListener());

    //Check that Google Chrome is installed
    private boolean isChromeInstalled() {
        // getPackageInfo throws when the package id is not installed, so reaching the next
        // assignment means it exists; any exception, not only that one, gives false.
        boolean installed;
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo("com.android.chrome", 0);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }

    //Open links in custom tabs
    public void openLink(String link) {
        if (link.contains("https://") || link.contains("http://")) {
        } else {
            link = "http://" + link;
        }

        Uri uri = Uri.parse(link);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Styles the tab: toolbar in the app's primary colour, page title shown and the default
        // share item added.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        // Slide pairs for opening the tab and for coming back from it; the flipper swipes below
        // use the same anim resources.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one pending broadcast to
        // CopyURLBroadcast instead of adding new ones.
        builder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));
        if (isChromeInstalled())
            builder.build().intent.setPackage("com.android.chrome");
        // This build carries every option set above, and launchUrl starts the tab for the parsed
        // URI.
        CustomTabsIntent b = builder.build();
        b.launchUrl(this, uri);
    }

    /**
     * The layout must be set before any findViewById, and the flipper, context and animation
     * listener are set here before the user can touch the flipper.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures while inflating the layout or wiring the toolbar and list are only printed;
        // execution still continues to the flipper setup after the catch.
        try {
            setContentView(R.layout.activity_flaw);

            toolbar = (Toolbar) findViewById(R.id.toolbarflaw);
            setSupportActionBar(toolbar);
            // Shows the up arrow; its taps arrive in onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ListView listView1 = (ListView) findViewById(R.id.listViewflaw);
            String[] items1 = {"Department of Common and Islamic Law", "Department of Private and Commercial Law", "Department of Public and International Law"};

            // simple_list_item_1 rows are plain TextViews, which is what lets the click handler
            // cast each row view to TextView.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items1);

            listView1.setAdapter(adapter1);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Compares the tapped row's text with each name. Every branch toasts that same
                // text, so each of the three rows shows its own label, and text that matches no
                // branch does nothing.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView clickedView = (TextView) view;
                    String s = clickedView.getText().toString();
                    if (s.equals("Department of Common and Islamic Law")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Private and Commercial Law")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Public and International Law")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch(Exception ex){
            ex.printStackTrace();
        }
        context = this;
        viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipperflaw);
        // Flips to the next child every 3000 ms; setAutoStart restarts flipping whenever the view
        // is attached to a window, and startFlipping begins now.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        // Every event goes to the detector, which needs the whole down, move and up sequence to
        // recognise a fling; returning true consumes the event so the flipper's own touch handling
        // never sees it.
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // All three callbacks are empty; the listener is only attached to each swipe's
        // in-animation.
        animationListener = new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {

            }
        };
    }

    private Animation.AnimationListener animationListener;

    /**
     * Turns horizontal flings into manual page changes; a fling must travel more than 120 px and
     * move faster than 200 px/s horizontally.
     */
    class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // Example: down at x=400, up at x=250 with velocityX -900 gives 150 > 120 and 900
                // > 200, so showNext runs with the left_in/left_out pair. A 100 px drag passes
                // neither branch and returns false.
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Right to left
                    viewFlipper.setInAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(
                            animationListener);
                    // The flipper keeps these animations, so later timed flips also use the pair
                    // chosen by the most recent swipe.
                    viewFlipper.showNext();
                    return true;

                } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Mirror of the first branch for a left-to-right swipe, stepping back with the
                    // right_in/right_out pair.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
                            context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
                            context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(
                            animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                // Any exception during a swipe is printed and the fling is reported as not
                // handled.
                e.printStackTrace();
            }
            return false;
        }
    }
    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Each known id is handled here and returns true; any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.newcam:
                Intent intent11 = new Intent(this, Securitynew.class);
                startActivity(intent11);
                return true;
            case R.id.sug:
                Intent intent9 = new Intent(this, SUG.class);
                startActivity(intent9);
                return true;
            case R.id.map:
                Intent intent5 = new Intent(this, MapsActivity.class);
                startActivity(intent5);
                return true;
            case R.id.news:
                Intent intent3 = new Intent(this, BUKlatest.class);
                startActivity(intent3);
                return true;
            case R.id.oldcam:
                Intent intent6 = new Intent(this, SecurityOld.class);
                startActivity(intent6);
                return true;
            case R.id.voice:
                Intent intent7 = new Intent(this, Voiceitout.class);
                startActivity(intent7);
                return true;
            case R.id.feedback:
                // The URL already carries a scheme, so openLink passes it on unchanged.
                openLink("https://forms.example/feedback/viewform");
                return true;
            case R.id.share:
                // A plain-text send intent started directly; the system picks or asks for the app
                // that receives it.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "BUKguide"); // Add the Subject here
                share.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(share);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
