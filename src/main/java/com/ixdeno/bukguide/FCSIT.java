/*
 * Shows a screen that lists four department names above a ViewFlipper; tapping a name shows that
 * name in a short toast. The flipper advances every three seconds on its own, and touches on it go
 * to a GestureDetector whose FlingListener moves it forward or back. The listener reads the
 * viewFlipper, context and animationListener fields, which onCreate assigns. Options menu items
 * open other activities, share a text message, or hand the feedback address to openLink for a
 * styled Custom Tab.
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

public class FCSIT extends AppCompatActivity {
    /**
     * Assigned in onCreate; FlingListener swaps its animations and steps it forward or back.
     */
    private ViewFlipper viewFlipper;
    /**
     * Lets the inner FlingListener load animations with this activity as context.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Created during construction, while its listener's fields are only set in onCreate, so flings
     * work only after that.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FCSIT.FlingListener());
    private Animation.AnimationListener animationListener;


    /**
     * True only if getPackageInfo returns without throwing for the named package; any exception
     * leaves it false.
     */
    private boolean isChromeInstalled()
    {
        boolean installed = false;
        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
            installed = true;
        } catch (Exception e) {
        }
        return installed;
    }

    public void openLink(String url)
    {
        if (!url.contains("https://") && !url.contains("http://"))
        {
            url = "http://" + url;
        }

        Uri uri = Uri.parse(url);

        // Custom tab with the app's colour, page title, share item and slide animations
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();

        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        // Request code 0 with FLAG_UPDATE_CURRENT lets every call share one PendingIntent aimed at
        // CopyURLBroadcast.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String actionLabel = "Copy Link";
        builder.addMenuItem(actionLabel, actionPendingIntent);

        // Prefer Chrome when it is installed
        boolean mChromeInstalled = isChromeInstalled();
        if (mChromeInstalled)
            builder.build().intent.setPackage("com.android.chrome");
        // This separate build is the one launched with the parsed uri.
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Must run before the view lookups below.
            setContentView(R.layout.activity_fcsit);
            toolbar = (Toolbar) findViewById(R.id.toolbarfcsit);
            setSupportActionBar(toolbar);
            // The up arrow this enables is handled as android.R.id.home in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfcsit);
            // Each entry must match its onItemClick test exactly; a changed string here without
            // the same change there would silently drop that row's toast.
            String[] values = new String[] {
                    "Department of Computer Science",
                    "Department of Information Technology",
                    "Department of Software Engineering",
                    "Department of Computer Studies with Economics"
            };
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                // Casts the row to TextView, which works because simple_list_item_1 rows are one
                // TextView. The row text is tested against each name in turn; a tap on "Department
                // of Software Engineering" matches the third test and shows its own name.
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    final TextView textView = (TextView) view;
                    String name = textView.getText().toString();
                    if (name.equals("Department of Computer Science")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Information Technology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Software Engineering")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Computer Studies with Economics")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }

                }
            });

        } catch (Exception e){
            // Only printed; onCreate goes on to set up the flipper.
            e.printStackTrace();
        }

        context = this;
        viewFlipper = (ViewFlipper)findViewById(R.id.view_flipperfcsit);
        viewFlipper.setAutoStart(true);
        // With auto start and startFlipping, the flipper moves to the next child every 3000 ms.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true after passing the event on means the flipper consumes every
                // touch, not just flings.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // All three callbacks are empty; FlingListener attaches this to each in-animation.
        animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }
    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            try {

                // Leftward travel over 120 px and |vX| over 200 px/s show the next child: from
                // x=500 to x=300 (200 px) at -600 px/s qualifies, while 80 px of travel does not.
                if (e1.getX() - e2.getX() > 120 && Math.abs(vX) > 200) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > 120 && Math.abs(vX) > 200) {
                    // Rightward counterpart, loading right-side animations before showing the
                    // previous child.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                // Any exception is printed and the fling falls through to return false.
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Known ids launch a target and return true; anything else goes to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.newcam) {
            Intent newact1 = new Intent(FCSIT.this, Securitynew.class);
            startActivity(newact1);
            return true;

        }
        else if (id == R.id.oldcam) {
            Intent newact6 = new Intent(FCSIT.this, SecurityOld.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.map) {
            Intent newact2 = new Intent(FCSIT.this, MapsActivity.class);
            startActivity(newact2);
            return true;

        }
        else if (id == R.id.news) {
            Intent newact6 = new Intent(FCSIT.this, BUKlatest.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.voice) {
            Intent newact4 = new Intent(FCSIT.this, Voiceitout.class);
            startActivity(newact4);
            return true;

        }
        else if (id == R.id.sug) {
            Intent newact5 = new Intent(FCSIT.this, SUG.class);
            startActivity(newact5);
            return true;

        }
        else if (id == R.id.feedback) {
            // Opened through openLink and its Custom Tab setup.
            openLink("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform");
            return true;

        }
        else if (id == R.id.share) {
            // Builds a text/plain send intent with subject and body and starts it directly.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
            share.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://play.google.com/store/apps/details?id=com.ixdeno.bukguide");

            startActivity(share);
            return true;
        } else if(id == android.R.id.home){
            // The toolbar up arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
