/*
 * Shows a screen that lists six dental department names above a ViewFlipper; tapping a name shows
 * that name in a short toast. onCreate fills the list, then starts the flipper, which changes
 * child every three seconds and follows left or right swipes. Swipes go through a GestureDetector
 * to FlingListener, which depends on the viewFlipper, context and animationListener fields that
 * onCreate assigns. The options menu opens other activities, sends a share message, or passes the
 * feedback address to openLink for a styled Custom Tab with a copy-link action.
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

public class FDENTISTRY extends AppCompatActivity {
    /**
     * Assigned in onCreate and driven both by its own timer and by FlingListener.
     */
    private ViewFlipper viewFlipper;
    /**
     * Lets FlingListener load animation resources against this activity.
     */
    private Context context;
    private Toolbar toolbar;
    /**
     * Constructed before onCreate, but its listener uses fields that onCreate sets, so swipes only
     * take effect afterwards.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new FDENTISTRY.FlingListener());
    private Animation.AnimationListener animationListener;


    /**
     * Returns true only when getPackageInfo finds the named package; any thrown exception leaves
     * it false.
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

        // Opening uses right_in with left_out; closing uses left_in with right_out.
        builder.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses one PendingIntent for the "Copy Link"
        // item across calls.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String actionLabel = "Copy Link";
        builder.addMenuItem(actionLabel, actionPendingIntent);

        // Prefer Chrome when it is installed
        boolean mChromeInstalled = isChromeInstalled();
        if (mChromeInstalled)
            builder.build().intent.setPackage("com.android.chrome");
        // A new build that launchUrl opens with the parsed uri.
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Sets the layout before any lookup below.
            setContentView(R.layout.activity_fdentistry);
            toolbar = (Toolbar) findViewById(R.id.toolbarfdentistry);
            setSupportActionBar(toolbar);
            // Its up arrow reaches onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView listView = (ListView) findViewById(R.id.listViewfdentistry);
            // The order here is the list order, and each string must equal its onItemClick test
            // character for character, or that row shows nothing when tapped.
            String[] values = new String[] {
                    "Department of Child Dental Heath",
                    "Department of Dentistry and Dental Surgery",
                    "Department of Oral and Maxilofacial Surgery",
                    "Department of Oral Diagonistic Science",
                    "Department of Preventive Dentistry",
                    "Department of Restorative Dentistry"
            };
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                // The row is cast to TextView, as simple_list_item_1 supplies, and its text is
                // compared with all six names. Tapping "Department of Preventive Dentistry" passes
                // only the fifth test and shows its own name.
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    final TextView textView = (TextView) view;
                    String name = textView.getText().toString();
                    if (name.equals("Department of Child Dental Heath")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Dentistry and Dental Surgery")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }if (name.equals("Department of Oral and Maxilofacial Surgery")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                   if (name.equals("Department of Oral Diagonistic Science")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Preventive Dentistry")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (name.equals("Department of Restorative Dentistry")){
                        Toast.makeText(getApplicationContext(), textView.getText(), Toast.LENGTH_SHORT).show();
                    }


                }
            });

        } catch (Exception e){
            // The error is printed, and onCreate carries on with the flipper.
            e.printStackTrace();
        }

        context = this;
        viewFlipper = (ViewFlipper)findViewById(R.id.view_flipperfdentistry);
        viewFlipper.setAutoStart(true);
        // With auto start and startFlipping, the flipper advances every 3000 ms.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes each event to the detector and consumes it by returning true.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // An empty listener that FlingListener attaches to every in-animation it sets.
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
     * Maps horizontal flings on the flipper to next or previous, using the outer activity's
     * fields.
     */
    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            try {

                // Leftward travel over 120 px with |vX| above 200 px/s shows the next child; vY
                // plays no part. From x=360 to x=200 (160 px) at -700 px/s qualifies; a slow 150
                // px drag at 100 px/s fails on speed and returns false.
                if (e1.getX() - e2.getX() > 120 && Math.abs(vX) > 200) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > 120 && Math.abs(vX) > 200) {
                    // Rightward swipes load right-side animations and show the previous child.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                // Exceptions are printed and the method reports the fling unhandled.
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // True makes the inflated menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Recognised ids start their target and return true; the rest go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.newcam) {
            Intent newact1 = new Intent(FDENTISTRY.this, Securitynew.class);
            startActivity(newact1);
            return true;

        }
        else if (id == R.id.oldcam) {
            Intent newact6 = new Intent(FDENTISTRY.this, SecurityOld.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.map) {
            Intent newact2 = new Intent(FDENTISTRY.this, MapsActivity.class);
            startActivity(newact2);
            return true;

        }
        else if (id == R.id.news) {
            Intent newact6 = new Intent(FDENTISTRY.this, BUKlatest.class);
            startActivity(newact6);
            return true;

        }
        else if (id == R.id.voice) {
            Intent newact4 = new Intent(FDENTISTRY.this, Voiceitout.class);
            startActivity(newact4);
            return true;

        }
        else if (id == R.id.sug) {
            Intent newact5 = new Intent(FDENTISTRY.this, SUG.class);
            startActivity(newact5);
            return true;

        }
        else if (id == R.id.feedback) {
            // Routed through openLink and its Custom Tab settings.
            openLink("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform");
            return true;

        }
        else if (id == R.id.share) {
            // A text/plain send intent with subject and body, started directly.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
            share.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano\nhttps://play.google.com/store/apps/details?id=com.ixdeno.bukguide");

            startActivity(share);
            return true;
        } else if(id == android.R.id.home){
            // The up arrow does the same as the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
