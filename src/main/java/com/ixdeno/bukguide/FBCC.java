/*
 * Shows a screen with a toolbar, a three-entry department list, an auto-cycling ViewFlipper banner
 * and the app-wide options menu. Each list tap shows a toast of the row's text. Flipper touches
 * feed a GestureDetector whose FlipGestureListener steps pages forward or back on strong
 * horizontal flings. Menu items open other activities, share a plain-text message, or load a
 * feedback form in a Custom Tab via openCustomTab. The detector exists from construction, but its
 * listener relies on context and viewFlipper, which onCreate assigns.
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

public class FBCC extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by FlipGestureListener when loading animations; it stays null
     * before then.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Found in onCreate and shared with FlipGestureListener, which sets its animations and changes
     * its page on each qualifying fling.
     */
    private ViewFlipper viewFlipper;
    private Animation.AnimationListener animationListener;
    /**
     * Created as a field, before onCreate; that is fine because its listener touches viewFlipper
     * and context only when a fling happens.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlipGestureListener());

    /**
     * Returns true only if getPackageInfo succeeds; its not-found exception, and any other, leaves
     * installed false.
     */
    private boolean isChromeInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
            installed = true;
        } catch (Exception err) {
        }
        return installed;
    }

    public void openCustomTab(String url) {
        Uri uri;
        if (url.contains("https://") || url.contains("http://")) {
            uri = Uri.parse(url);
        } else {
            uri = Uri.parse("http://" + url);
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        // The enter animations right_in and left_out are mirrored by the exit pair left_in and
        // right_out.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // The Copy Link item sends a broadcast to CopyURLBroadcast. Request code 0 with
        // FLAG_UPDATE_CURRENT makes repeat calls update the one matching PendingIntent.
        builder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));
        if (isChromeInstalled()) {
            builder.build().intent.setPackage("com.android.chrome");
        }
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One try covers layout, toolbar and list setup. On an exception the trace is printed and
        // onCreate continues with the flipper code.
        try {
            setContentView(R.layout.activity_fbcc);
            toolbar = (Toolbar) findViewById(R.id.toolbarfbcc);
            setSupportActionBar(toolbar);
            // Enables the Up arrow, which onOptionsItemSelected receives as android.R.id.home and
            // turns into onBackPressed.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ListView listView = (ListView) findViewById(R.id.listViewfbcc);
            // The click listener matches these three strings with equals, so any edit here needs
            // the same edit there, or the changed row shows no toast.
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Department of Anatomy", "Department of Biochemistry", "Department of Physiology"}));

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The cast is valid because simple_list_item_1 rows are plain TextViews.
                    TextView tv = (TextView) view;
                    String s = tv.getText().toString();

                    // The checks run in a different order from the list, which does not matter
                    // because the names are distinct. Each match shows the same short toast of the
                    // row text; unmatched text shows nothing.
                    if (s.equals("Department of Anatomy")) {

                        Toast.makeText(getApplicationContext(), tv.getText(), Toast.LENGTH_SHORT).show();
                    } else {

                        if (s.equals("Department of Physiology")) {

                            Toast.makeText(getApplicationContext(), tv.getText(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (s.equals("Department of Biochemistry")) {

                                Toast.makeText(getApplicationContext(), tv.getText(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved so FlipGestureListener can load animations with a Context.
        context = this;
        viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipperfbcc);
        // The banner advances on its own every 3000 ms, or three seconds.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the whole down, move and up sequence coming
                // to this listener, which the detector needs to recognise a fling.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Attached by FlipGestureListener to the in-animation before every page change.
        animationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // true means the inflated menu is displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; any other id is passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.oldcam:
                Intent startOldcam = new Intent(this, SecurityOld.class);
                startActivity(startOldcam);
                return true;

            case R.id.newcam:
                Intent startNewcam = new Intent(this, Securitynew.class);
                startActivity(startNewcam);
                return true;

            case R.id.map:
                Intent startMap = new Intent(this, MapsActivity.class);
                startActivity(startMap);
                return true;

            case R.id.news:
                Intent startNews = new Intent(this, BUKlatest.class);
                startActivity(startNews);
                return true;

            case R.id.voice:
                Intent startVoice = new Intent(this, Voiceitout.class);
                startActivity(startVoice);
                return true;

            case R.id.sug:
                Intent startSUG = new Intent(this, SUG.class);
                startActivity(startSUG);
                return true;

            case R.id.share:
                // A text/plain ACTION_SEND lets the user pick any app that accepts plain text for
                // the subject and message.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(shareIntent);
                return true;


            case R.id.feedback:
                // This https address reaches openCustomTab and is parsed unchanged.
                openCustomTab("https://docs.google.com/forms/d/e/1FAIpQLSebpXI8JvWzV5_guM1AT-kgTSzIwUGu7uKV8qzuz3Ldz4mSUg/viewform");
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps horizontal flings to page changes, with distances in pixels and velocities in pixels
     * per second.
     */
    class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {

            try {
                // A leftward fling must travel over 120 px and move faster than 200 px/s. For
                // example, moving from x=500 to x=300 at velocityX -400 gives 200 > 120 and 400 >
                // 200, so showNext runs with the left animations.
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {

                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;

                } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {

                    // This is the mirrored rightward case, with the same thresholds; it goes back
                    // one page using the right animations.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));

                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                // Exceptions are printed, and control falls through to return false.
                e.printStackTrace();
            }
            // Any fling failing both tests is reported as not consumed.
            return false;
        }
    }

}
