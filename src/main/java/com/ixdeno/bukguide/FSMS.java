/*
 * Shows a screen with a toolbar, a nine-row list of department names and a view flipper that
 * changes every 3 seconds and answers swipes. onCreate sets up the list, then the flipper, and
 * stores the flipper, this activity and an animation listener in fields that the inner
 * FlipGestureListener uses whenever the gestureDetector field reports a fling. Tapping a row shows
 * a toast of its label and nothing more. The options menu either goes back, starts one of several
 * activities, opens a feedback form in a Custom Tab via openLink, or sends a plain-text share.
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

public class FSMS extends AppCompatActivity {
    /**
     * Looked up in onCreate; FlipGestureListener changes its animations and current child on a
     * fling.
     */
    private ViewFlipper viewFlipper;
    /**
     * Set to this activity in onCreate so FlipGestureListener can load animations.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Created with the activity object, before onCreate; being inner, the listener reads this
     * activity's fields only when a fling arrives.
     */
    private final GestureDetector gestureDetector = new GestureDetector(
            new FSMS.FlipGestureListener());

    //Check that Google Chrome is installed
    private boolean isChromeInstalled() {
        // getPackageInfo throws if the package id is not installed, so true is set only when the
        // lookup returns; any exception, of any kind, gives false.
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
        // Toolbar in the primary colour, title shown and the default share item added.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        // Slide pairs for opening and leaving the tab, sharing anim resources with the flipper
        // swipes.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses one pending broadcast to CopyURLBroadcast
        // across calls.
        builder.addMenuItem("Copy Link", PendingIntent.getBroadcast(this, 0, new Intent(this, CopyURLBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT));
        if (isChromeInstalled())
            builder.build().intent.setPackage("com.android.chrome");
        // This build carries the options above; launchUrl opens the parsed URI in the tab.
        CustomTabsIntent b = builder.build();
        b.launchUrl(this, uri);
    }

    /**
     * Views are looked up only after the layout is set, and the flipper, context and animation
     * listener are set before the user can swipe.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors while setting up the layout, toolbar or list are printed, and the flipper setup
        // after the catch still runs.
        try {
            setContentView(R.layout.activity_fsms);

            toolbar = (Toolbar) findViewById(R.id.toolbarfsms);
            setSupportActionBar(toolbar);
            // Adds the up arrow, handled in onOptionsItemSelected under android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ListView listView1 = (ListView) findViewById(R.id.listViewfsms);
            // Nine names; each has a matching branch in the click handler, so changing a name here
            // needs the same change there.
            String[] items1 = {"Department of Accounting", "Department of Business Administrator", "Department of Criminology", "Department of Economics", "Department of Mass Communication", "Department of Political Science", "Department of Sociology", "Department of Public Administrator", "Department of Islamic Banking and Finance"};

            // Each simple_list_item_1 row is a single TextView, which the click handler's cast
            // depends on.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items1);

            listView1.setAdapter(adapter1);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Compares the tapped text against each of the nine names; every branch toasts the
                // same text, so a tap on the first row shows "Department of Accounting", and text
                // matching no branch does nothing.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView clickedView = (TextView) view;
                    String s = clickedView.getText().toString();
                    if (s.equals("Department of Accounting")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Business Administrator")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Criminology")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Economics")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Mass Communication")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Political Science")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Sociology")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Public Administrator")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    } else if (s.equals("Department of Islamic Banking and Finance")) {
                        Toast.makeText(getApplicationContext(), clickedView.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch(Exception ex){
            ex.printStackTrace();
        }
        // Needed before the first fling, because FlipGestureListener loads animations with it.
        context = this;
        viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipperfsms);
        // Flips every 3000 ms; setAutoStart restarts flipping whenever the view is attached to a
        // window, and startFlipping begins at once.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        // All touches are passed to the detector, which needs the complete down, move and up
        // sequence to recognise a fling; returning true consumes them, so the flipper's own touch
        // handling is bypassed.
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Callbacks are empty; the listener is attached only to each swipe's in-animation.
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
     * Accepts only flings that cover more than 120 px horizontally with horizontal speed above 200
     * px/s.
     */
    class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // Example: down at x=300, up at x=150 and velocityX -400 gives 150 > 120 and 400 >
                // 200, so the left_in/left_out pair is set and showNext runs. A slow flick at
                // velocityX -150 fails the speed test and returns false.
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Right to left
                    viewFlipper.setInAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils
                            .loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(
                            animationListener);
                    // Past the last child the flipper wraps to the first; these animations also
                    // remain for later timed flips.
                    viewFlipper.showNext();
                    return true;

                } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                    // Left-to-right case with the same limits, stepping back with
                    // right_in/right_out and wrapping from the first child to the last.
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
                // Any exception is printed and the fling counts as not handled.
                e.printStackTrace();
            }
            return false;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the inflated menu.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; any other id goes to the superclass.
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
                // The URL already includes a scheme, so openLink leaves it as is.
                openLink("https://forms.example/feedback/viewform");
                return true;
            case R.id.share:
                // A plain-text send started directly, leaving app selection to the system.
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
