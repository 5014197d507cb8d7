/*
 * Shows the allied health sciences faculty screen. It has a toolbar with an up button, a list of
 * four departments that show their name in a toast when tapped, and a ViewFlipper that turns every
 * three seconds and responds to horizontal swipes. Touch events on the flipper go to
 * gestureDetector, and its FlingListener uses the viewFlipper, context and animationListener
 * fields set in onCreate to pick the next or previous view. The action-bar menu is dispatched in
 * onOptionsItemSelected, and its feedback item goes through openLink, which opens a Custom Tab
 * with a "Copy Link" item handled by CopyURLBroadcast.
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

public class FAHS extends AppCompatActivity {
    /**
     * Decides a fling's direction from the start and end x positions. More than 120 pixels
     * leftward, with horizontal speed above 200 px/s, shows the next view with the left
     * animations; the mirror case shows the previous view. For instance, start 100 and end 300 at
     * 500 px/s is 200 pixels rightward, so showPrevious runs. A slow or short swipe returns false.
     */
    class FlingListener
            extends
            GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            try {
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    // The listener goes onto the in-animation loaded just above, because each
                    // fling creates a fresh Animation object.
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Built together with the activity object; the fields its listener uses are filled in during
     * onCreate, before any touch can arrive.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlingListener());
    private ViewFlipper viewFlipper;
    private Animation.AnimationListener animationListener;
    private Context context;
    private Toolbar toolbar;


    /**
     * Returns true only if the package lookup for com.android.chrome succeeds; the exception
     * thrown for a missing package ends in false.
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
        customTabsIntent.setToolbarColor(ContextCompat.getColor(FAHS.this, R.color.colorPrimary));
        customTabsIntent.setShowTitle(true);
        customTabsIntent.addDefaultShareMenuItem();
        customTabsIntent.setStartAnimations(FAHS.this, R.anim.right_in, R.anim.left_out);
        customTabsIntent.setExitAnimations(FAHS.this, R.anim.left_in, R.anim.right_out);
        final Intent actionIntent = new Intent(FAHS.this, CopyURLBroadcast.class);
        // A fixed request code of 0 with FLAG_UPDATE_CURRENT means each call refreshes the same
        // pending broadcast rather than adding one.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(FAHS.this, 0,
                actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        customTabsIntent.addMenuItem("Copy Link", pendingIntent);
        if (isChromeInstalled()) {
            customTabsIntent.build().intent.setPackage("com.android.chrome");
        }
        customTabsIntent.build().launchUrl(FAHS.this, link);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions in the layout, toolbar and list setup are printed and swallowed. The flipper
        // code after the catch runs regardless.
        try {
            setContentView(R.layout.activity_fahs);
            toolbar = (Toolbar) findViewById(R.id.toolbarfahs);
            setSupportActionBar(toolbar);//calls support library actionBar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Back button on action bar
            ListView listView = (ListView) findViewById(R.id.listViewfahs);
            ArrayAdapter adapter = new ArrayAdapter(this,
                    android.R.layout.simple_list_item_1, new String[]{
                    "Department of Medical Laborary Science",
                    "Department of Nursing",
                    "Department of Physiotherapy",
                    "Department of Radiology"
            });
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    TextView textView = (TextView) view;
                    String col = textView.getText().toString();
                    // The row text is compared against all four adapter labels, so each tap shows
                    // a toast with that department's name. The strings must match the array
                    // exactly, including its spelling.
                    if (col.equals("Department of Medical Laborary Science") || col.equals("Department of Nursing")
                            || col.equals("Department of Physiotherapy") || col.equals("Department of Radiology"))
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved so FlingListener has a context for loading animations.
        context = this;
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipperfahs);
        // Automatic flipping every 3000 ms runs alongside manual swipes.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Returning true consumes every touch, so the detector keeps getting the move and
                // up events of a gesture and can report flings.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // All three callbacks are empty and nothing reacts to animation progress; FlingListener
        // only needs this object to attach.
        animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        };
    }

    //Options Menu(For Actionbar)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    //Actionbar click Listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to mark the click consumed; the default case hands other ids
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.feedback:
                openLink("https://forms.example/feedback");
                return true;

            case R.id.map:
                startActivity(new Intent(FAHS.this, MapsActivity.class));
                return true;
            case R.id.sug:
                startActivity(new Intent(FAHS.this, SUG.class));
                return true;
            case R.id.news:
                startActivity(new Intent(FAHS.this, BUKlatest.class));
                return true;
            case R.id.share:
                // Plain-text send intent with a subject and a store link; the system shows the
                // apps that can receive it.
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                shareintent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://store.example/apps/details?id=com.ixdeno.bukguide");
                startActivity(shareintent);
                return true;
            case R.id.voice:
                startActivity(new Intent(FAHS.this, Voiceitout.class));
                return true;
            case R.id.newcam:
                startActivity(new Intent(FAHS.this, Securitynew.class));
                return true;
            case R.id.oldcam:
                startActivity(new Intent(FAHS.this, SecurityOld.class));
                return true;
            // The home id comes from the up arrow enabled in onCreate and is treated as a back
            // press.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
