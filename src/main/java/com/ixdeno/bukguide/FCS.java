/*
 * Shows a screen that lists thirteen department names above a ViewFlipper; tapping a name shows a
 * short toast of that name. onCreate builds the list, then starts the flipper, which advances
 * every three seconds and can also be swiped either way. Touches on the flipper go to a
 * GestureDetector, whose FlingListener reads the viewFlipper, context and animationListener fields
 * that onCreate fills in. The options menu starts other activities, sends a share message, or
 * passes the feedback address to openLink, which opens it in a styled Custom Tab with a copy-link
 * action.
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

public class FCS extends AppCompatActivity {
    /**
     * Set in onCreate; FlingListener changes its animations and moves it forward or back.
     */
    private ViewFlipper viewFlipper;
    /**
     * Holds this activity so the inner FlingListener can load animation resources.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Built while the activity is being constructed, but its listener only touches fields that
     * onCreate assigns, so flings only work once onCreate has run.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FCS.FlingListener());
    /**
     * Attached to each in-animation that FlingListener installs; onCreate gives it three empty
     * callbacks.
     */
    private Animation.AnimationListener animationListener;


    /**
     * getPackageInfo throws when the named package is not installed, so reaching the assignment
     * means it was found; any exception leaves the result false.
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

        // The tab enters with the right_in/left_out pair and leaves with left_in/right_out.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent for
        // the same CopyURLBroadcast intent instead of creating new ones.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String actionLabel = "Copy Link";
        builder.addMenuItem(actionLabel, actionPendingIntent);

        // Prefer Chrome when it is installed
        boolean mChromeInstalled = isChromeInstalled();
        if (mChromeInstalled)
            builder.build().intent.setPackage("com.android.chrome");
        // A fresh build is made here, and this is the intent that launchUrl opens with the parsed
        // uri.
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // The layout must be set before any findViewById call below, or those lookups find
            // nothing.
            setContentView(R.layout.activity_fcs);
            toolbar = (Toolbar) findViewById(R.id.toolbarfcs);
            setSupportActionBar(toolbar);
            // Shows the up arrow, whose android.R.id.home click onOptionsItemSelected turns into
            // onBackPressed.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfcs);
            // Array order is display order, and each string must match its onItemClick comparison
            // exactly, spelling included, or tapping that row shows no toast.
            String[] values = new String[] {
                    "Department of Anaesthesiology",
                    "Department of Chemical Pathology",
                    "Department of Community Medicine",
                    "Department of Haemotology and Blood Transfusion",
                    "Department of Histopathology",
                    "Department of Medical Microbiology and Parasitology",
                    "Department of Medicine",
                    "Department of Obsterics and Gaenolocology",
                    "Department of Otorhinolaryngology",
                    "Department of Peadiatrics",
                    "Department of Psychiatry",
                    "Department of Radiology",
                    "Department Surgery"
            };
            // simple_list_item_1 rows are a single TextView, which is what lets onItemClick cast
            // the clicked view.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                // Reads the tapped row's text and compares it with every name; since the names
                // differ, at most one branch matches. Tapping "Department of Radiology" fails the
                // first eleven tests and shows a toast reading "Department of Radiology".
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    final TextView textView = (TextView) view;
                    String name = textView.getText().toString();
                    if (name.equals("Department of Anaesthesiology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Chemical Pathology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Community Medicine")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Haemotology and Blood Transfusion")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Histopathology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Medical Microbiology and Parasitology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Medicine")){

                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Obsterics and Gaenolocology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Otorhinolaryngology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Peadiatrics")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Psychiatry")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Radiology")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department Surgery")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e){
            // The failure is only printed, and setup continues with the flipper below.
            e.printStackTrace();
        }

        context = this;
        viewFlipper = (ViewFlipper)findViewById(R.id.view_flipperfcs);
        viewFlipper.setAutoStart(true);
        // 3000 ms, so with auto start and startFlipping the flipper moves to its next child every
        // three seconds with no input.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch goes to the detector and true is returned, so the flipper consumes
                // every touch it receives.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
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
    /**
     * Turns a fast horizontal swipe into a flipper move, reading the outer activity's fields each
     * time.
     */
    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            try {

                // Needs more than 120 px of leftward travel and a horizontal speed above 200 px/s;
                // vY is ignored. A swipe from x=400 to x=250 (150 px) at -900 px/s shows the next
                // child; a 100 px swipe matches neither branch and returns false.
                if (e1.getX() - e2.getX() > 120 && Math.abs(vX) > 200) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > 120 && Math.abs(vX) > 200) {
                    // Mirror case for a rightward swipe: right-side animations, then the previous
                    // child.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                // Any failure while loading animations or flipping is printed, and the fling is
                // reported as unhandled.
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id starts its target and returns true to mark the click handled; unknown ids
        // go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.newcam) {
            Intent newact1 = new Intent(FCS.this, Securitynew.class);
            startActivity(newact1);
            return true;

        }
        else if (id == R.id.oldcam) {
            Intent newact6 = new Intent(FCS.this, SecurityOld.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.map) {
            Intent newact2 = new Intent(FCS.this, MapsActivity.class);
            startActivity(newact2);
            return true;

        }
        else if (id == R.id.news) {
            Intent newact6 = new Intent(FCS.this, BUKlatest.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.voice) {
            Intent newact4 = new Intent(FCS.this, Voiceitout.class);
            startActivity(newact4);
            return true;

        }
        else if (id == R.id.sug) {
            Intent newact5 = new Intent(FCS.this, SUG.class);
            startActivity(newact5);
            return true;

        }
        else if (id == R.id.feedback) {
            // Goes through openLink, so it opens in a Custom Tab instead of a new activity.
            openLink("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform");
            return true;

        }
        else if (id == R.id.share) {
            // A plain-text ACTION_SEND carrying a subject and a message, handed straight to
            // startActivity.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
            share.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://play.google.com/store/apps/details?id=com.ixdeno.bukguide");

            startActivity(share);
            return true;
        } else if(id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
