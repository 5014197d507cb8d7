/*
 * Shows the agriculture faculty screen. It has a toolbar with an up button, a list of six
 * departments that show their own name in a toast when tapped, and a ViewFlipper that advances
 * every three seconds and can also be swiped. Touches on the flipper go to gestureDetector, whose
 * FlingListener picks the direction and animations. It relies on the viewFlipper, context and
 * animationListener fields that onCreate fills in. The action-bar menu and openLink, with its
 * Chrome check and "Copy Link" broadcast to CopyURLBroadcast, behave as on the contacts screen.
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

public class FAGRICULTURE extends AppCompatActivity {
    /**
     * Turns a horizontal fling into a page change. A swipe leftward by more than 120 pixels, with
     * horizontal speed above 200 pixels per second, shows the next view; the same rightward shows
     * the previous one. For example, a swipe from x=400 to x=250 at -800 px/s gives 150 > 120 and
     * 800 > 200, so showNext runs with the left animations. A 100-pixel swipe matches neither
     * branch and returns false.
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
                    // A new Animation is loaded on every fling, so the listener has to be attached
                    // again each time.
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
     * Created along with the activity object, before onCreate runs. The listener only reads
     * viewFlipper and context when a fling arrives, and by then onCreate has assigned them.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FlingListener());
    private ViewFlipper viewFlipper;
    private Animation.AnimationListener animationListener;
    private Context context;
    private Toolbar toolbar;


    /**
     * True only when com.android.chrome is found; the lookup exception for a missing package is
     * swallowed and gives false.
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
        customTabsIntent.setToolbarColor(ContextCompat.getColor(FAGRICULTURE.this, R.color.colorPrimary));
        customTabsIntent.setShowTitle(true);
        customTabsIntent.addDefaultShareMenuItem();
        customTabsIntent.setStartAnimations(FAGRICULTURE.this, R.anim.right_in, R.anim.left_out);
        customTabsIntent.setExitAnimations(FAGRICULTURE.this, R.anim.left_in, R.anim.right_out);
        final Intent actionIntent = new Intent(FAGRICULTURE.this, CopyURLBroadcast.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls update one pending
        // broadcast to CopyURLBroadcast instead of creating new ones.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(FAGRICULTURE.this, 0,
                actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        customTabsIntent.addMenuItem("Copy Link", pendingIntent);
        if (isChromeInstalled()) {
            customTabsIntent.build().intent.setPackage("com.android.chrome");
        }
        customTabsIntent.build().launchUrl(FAGRICULTURE.this, link);

    }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Layout, toolbar and list setup are guarded here. The flipper setup after the catch
            // is outside this block, so it still runs if this block stopped part way.
            try {
            setContentView(R.layout.activity_fagriculture);
            toolbar = (Toolbar) findViewById(R.id.toolbaragric);
            setSupportActionBar(toolbar);//calls support library actionBar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Back button on action bar
            ListView listView = (ListView) findViewById(R.id.listViewagric);
            ArrayAdapter adapter = new ArrayAdapter(this,
                    android.R.layout.simple_list_item_1, new String[]{
                    "Department of Agriculture",
                    "Department of Agric Economics and Extension",
                    "Department of Agronomy",
                    "Department of Animal Science",
                    "Department of Crop Protection",
                    "Department of Soil Science"
            });
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Rows are TextViews from simple_list_item_1. The condition names all six
                    // labels in the adapter, so every row tap shows that row's text; a label added
                    // to the array but not to this condition shows nothing.
                    TextView textView = (TextView) view;
                    String col = textView.getText().toString();
                    if (col.equals("Department of Agriculture")||col.equals("Department of Agric Economics and Extension")
                            ||col.equals("Department of Agronomy")||col.equals("Department of Animal Science")
                            ||col.equals("Department of Crop Protection")||col.equals("Department of Soil Science")) {
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
			}
		 catch (Exception e) {
            e.printStackTrace();
        }
        // Stored so that FlingListener can pass a context to AnimationUtils.loadAnimation.
        context = this;
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipperagric);
        // Starts automatic flipping every 3000 ms; swipes handled by FlingListener change the page
        // in between these automatic flips.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Returning true claims the touch stream from the first down event onward. Without
                // it the flipper would not receive the later move and up events the detector needs
                // to recognise a fling.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // All three callbacks are empty; the object only gives FlingListener something to attach
        // to each new in-animation.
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
        // Returning true lets the inflated menu appear in the action bar.
        return true;
    }
	
	 //Actionbar click Listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; unknown ids fall through to the
        // superclass.
        switch(item.getItemId())
        {
            case R.id.feedback:
                openLink("https://forms.example/feedback");
                return true;
            case R.id.map:
                startActivity(new Intent(FAGRICULTURE.this, MapsActivity.class));
                return true;
            case R.id.sug:
                startActivity(new Intent(FAGRICULTURE.this, SUG.class));
                return true;
            case R.id.news:
                startActivity(new Intent(FAGRICULTURE.this, BUKlatest.class));
                return true;
            case R.id.share:
                // Plain-text share intent carrying a subject and a store link; the system offers
                // the apps that accept it.
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_SUBJECT,"BUKguide");
                shareintent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://store.example/apps/details?id=com.ixdeno.bukguide");
                startActivity(shareintent);
                return true;
            case R.id.voice:
                startActivity(new Intent(FAGRICULTURE.this, Voiceitout.class));
                return true;
            case R.id.newcam:
                startActivity(new Intent(FAGRICULTURE.this, Securitynew.class));
                return true;
            case R.id.oldcam:
                startActivity(new Intent(FAGRICULTURE.this, SecurityOld.class));
                return true;
            // The up arrow enabled in onCreate arrives with this id and is handled as a back
            // press.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
