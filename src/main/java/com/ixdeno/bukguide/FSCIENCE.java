/*
 * Shows a screen with a toolbar, a twelve-row list of department names and a view flipper that
 * advances every 3 seconds and can be swiped by hand. onCreate builds the list and the flipper and
 * fills the fields viewFlipper, context and animationListener, which the inner FlipGestureListener
 * reads when the gestureDetector field reports a fling. Tapping a row only toasts its label. The
 * options menu goes back, starts one of several activities, opens a feedback form in a Custom Tab
 * through openLink, or sends a plain-text share.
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

public class FSCIENCE extends AppCompatActivity {
    /**
     * Set in onCreate; FlipGestureListener changes its animations and current child on each
     * accepted fling.
     */
    private ViewFlipper viewFlipper;
    /**
     * Points at this activity after onCreate and is used by FlipGestureListener to load
     * animations.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Built as the activity object is constructed; the inner listener reaches this activity's
     * fields at fling time, so they only need to be set before the first touch.
     */
    private final GestureDetector gestureDetector = new GestureDetector(
            new FSCIENCE.FlipGestureListener());

    //Check that Google Chrome is installed
    private boolean isChromeInstalled() {
        // getPackageInfo throws when the package id is missing, so the flag becomes true only if
        // the lookup returns; any exception, whatever its kind, gives false.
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
        // Tab styling: primary-colour toolbar, visible page title and the default share entry.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        // Enter and exit slide pairs for the tab; the same anim resources drive the flipper
        // swipes.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses one pending broadcast to
        // CopyURLBroadcast rather than creating another.
        builder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));
        if (isChromeInstalled())
            builder.build().intent.setPackage("com.android.chrome");
        // This build includes all options above; launchUrl then opens the tab for the parsed URI.
        CustomTabsIntent b = builder.build();
        b.launchUrl(this, uri);
    }

    /**
     * The layout has to be set before the views are looked up, and the flipper, context and
     * animation listener are set here, before any swipe can reach FlipGestureListener.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while setting up the layout, toolbar or list is printed, and onCreate goes
        // on to the flipper setup after the catch.
        try {
            setContentView(R.layout.activity_fscience);

            toolbar = (Toolbar) findViewById(R.id.toolbarfscience);
            setSupportActionBar(toolbar);
            // Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ListView listView1 = (ListView) findViewById(R.id.listViewfscience);
            // Twelve names, each with a matching branch in the click handler; adding a name
            // without a branch gives a row that does nothing on tap.
            String[] items1 = { "Department of Applied Biology", "Department of Biological Sciences", "Department of Biochemistry", "Department of Botany","Department of Chemistry", "Department of Electronics", "Department of Industrial Chemistry", "Department of Mathematics", "Department of Microbiology","Department of Physics","Department of Zoology","Department of Plant Science"};

            // simple_list_item_1 inflates a single TextView per row, which the click handler
            // relies on when it casts the clicked view.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items1);

            listView1.setAdapter(adapter1);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Walks the chain of names until one equals the tapped text. All twelve branches
                // toast that same text, so a tap on, for example, the fourth row shows "Department
                // of Botany"; text matching no branch shows nothing.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView clickedView = (TextView) view;
                    String s = clickedView.getText().toString();
                    if (s.equals("Department of Applied Biology")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Biological Sciences")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Biochemistry")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Botany")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Chemistry")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Electronics")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Industrial Chemistry")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Mathematics")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Microbiology")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Physics")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Zoology")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Plant Science")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch(Exception ex){
            ex.printStackTrace();
        }
        // Must be set before a fling, since FlipGestureListener loads animations through it.
        context = this;
        viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipperfscience);
        // Auto-advances every 3000 ms; setAutoStart starts flipping again each time the view is
        // attached to a window, and startFlipping begins right away.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        // Feeds every touch to the detector, which needs the full down, move and up stream to spot
        // a fling; returning true consumes each event, so the flipper's own touch handling is
        // skipped.
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Empty callbacks; this listener is only attached to the in-animation set by each swipe.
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
     * Accepts a fling as a page change only when it moves more than 120 px horizontally and its
     * horizontal speed is above 200 px/s.
     */
    class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // Example: down at x=500, up at x=360 and velocityX -650 gives 140 > 120 and 650 >
                // 200, so the left_in/left_out pair is set and showNext runs. Down at 500 and up
                // at 420 gives 80, so neither branch runs.
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Right to left
                    viewFlipper.setInAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(
                            animationListener);
                    // Stepping past the last child wraps to the first; the animations set here
                    // also stay in use for later timed flips.
                    viewFlipper.showNext();
                    return true;

                } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Left-to-right mirror: the same limits on the reversed distance, using
                    // right_in/right_out and stepping back, wrapping from the first child to the
                    // last.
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
                // An exception here is printed and the fling is reported as unhandled.
                e.printStackTrace();
            }
            return false;
        }
    }
    /**
     * Returning true shows the menu inflated from R.menu.menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Known ids are handled and return true; unknown ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back key.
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
                // The URL already has a scheme, so openLink uses it unchanged.
                openLink("https://forms.example/feedback/viewform");
                return true;
            case R.id.share:
                // Started without a chooser; the system resolves the receiving app for a
                // plain-text send.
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
