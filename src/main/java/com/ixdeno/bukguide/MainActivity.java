/*
 * Home screen with three parts: a six-tile grid that opens the app's main sections, a banner
 * ViewFlipper that cycles every three seconds and can be swiped, and the shared options menu.
 * getGridItems supplies the tiles in a fixed order that the grid's click handler relies on by
 * position. GridAdapter turns each TextCount into a label and an image. Touches on the flipper go
 * to a GestureDetector whose listener picks a direction, sets the animations, then steps the
 * flipper. That listener reads the viewFlipper and context fields, which onCreate fills before any
 * touch can arrive.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewFlipper viewFlipper;
    private Animation.AnimationListener animationListener;
    /**
     * Used by the gesture listener to load animations; assigned in onCreate.
     */
    private Context context;
    /**
     * Created during construction, before onCreate. It reads viewFlipper and context only when a
     * fling arrives, and by then both are set.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

    /**
     * The package lookup throws when Chrome's id is absent, and any exception yields false.
     */
    private boolean isChromeInstalled(){
        boolean installed = true;
        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
        } catch (Exception e) {
            installed = false;
        }

        return installed;
    }

    // Opens the link in a custom tab, preferring Chrome when it is installed.
    public void openLink(String link){
        if (!link.contains("https://") && !link.contains("http://")) {
            link = "http://" + link;
        }

        Uri webpage = Uri.parse(link);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        builder.setStartAnimations(this, R.anim.right_in ,R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // Broadcast sent when the custom tab's "Copy Link" item is tapped. Request code 0 plus
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent that each call refreshes.
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addMenuItem("Copy Link", pendingIntent);
        if(isChromeInstalled()){
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
        }
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, webpage);
    }

    /**
     * The order here is relied on elsewhere: onItemClick maps position 0 to History, 1 to
     * Faculties and so on, up to 5 for Contacts. Inserting or reordering a tile here must be
     * matched there.
     */
    public ArrayList<TextCount> getGridItems(){

        ArrayList<TextCount> alOne = new ArrayList<>();
        alOne.add(new TextCount("History", R.drawable.history ));
        alOne.add(new TextCount("Faculties", R.drawable.faculty ));
        alOne.add(new TextCount("Principal Officers", R.drawable.officcerscc ));
        alOne.add(new TextCount("Students Life", R.drawable.miscc ));
        alOne.add(new TextCount("About", R.drawable.abouts ));
        alOne.add(new TextCount("Contacts", R.drawable.contacts ));

        return alOne;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar)findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        ArrayList<TextCount> textCountList = getGridItems();
        // The grid_view layout must contain tv_test and iv_image, because GridAdapter looks up
        // both in every cell.
        GridAdapter gridAdapter = new GridAdapter(this, R.layout.grid_view, textCountList);
        GridView gridView = (GridView)findViewById(R.id.gridView);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                // The tile is chosen by index, not by label. For example, tapping the third tile,
                // "Principal Officers" at position 2, starts Pofficers.
                if(position == 0){
                    intent = new Intent(MainActivity.this, History.class);
                }
                else if(position == 1){
                    intent = new Intent(MainActivity.this, Faculties.class);
                }
                else if(position == 2){
                    intent = new Intent(MainActivity.this, Pofficers.class);
                }
                else if(position == 3){
                    intent = new Intent(MainActivity.this, Misc.class);
                }
                else if(position == 4){
                    intent = new Intent(MainActivity.this, About.class);
                }
                else if(position == 5){
                    intent = new Intent(MainActivity.this, Contacts.class);
                }

                startActivity(intent);
            }
        });

        context = this;
        viewFlipper = (ViewFlipper)findViewById(R.id.view_flipper);
        // Flips every 3000 ms. setAutoStart makes flipping begin when the view is attached to the
        // window, and startFlipping also starts it at once.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, including the initial down event, so the
                // detector receives the whole sequence it needs to recognise a fling.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // Attached to each in-animation during a fling; all three callbacks do nothing.
        animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        };
    }

    /**
     * Inner class that binds each TextCount's text and image resource to one grid cell.
     */
    class GridAdapter extends ArrayAdapter<TextCount>{

        private LayoutInflater inflater;
        private int layoutResourceId;

        public GridAdapter(Context context, int layoutId, List<TextCount> object) {
            super(context, layoutId, object);

            inflater = LayoutInflater.from(context);
            layoutResourceId = layoutId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated only when the grid supplies no recycled view. Otherwise the
            // old cell is rebound, so both the text and the image must be set on every call to
            // avoid showing stale content.
            if(convertView == null){
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }
            TextCount textCount = getItem(position);
            TextView textView = (TextView)convertView.findViewById(R.id.tv_test);
            textView.setText(textCount.text);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.iv_image);
            imageView.setImageResource(textCount.image);

            return convertView;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // This same menu resource is inflated on each screen, and its ids are handled in
        // onOptionsItemSelected below.
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true. This screen enables no up arrow, so there is no home case and
        // other ids reach the superclass.
        switch(item.getItemId()){
            case R.id.sug:
                Intent intent4 = new Intent(this, SUG.class);
                startActivity(intent4);
                return true;
            case R.id.oldcam:
                Intent intent1 = new Intent(this, SecurityOld.class);
                startActivity(intent1);
                return true;
            case R.id.newcam:
                Intent intent2 = new Intent(this, Securitynew.class);
                startActivity(intent2);
                return true;
            case R.id.map:
                Intent intent3 = new Intent(this, MapsActivity.class);
                startActivity(intent3);
                return true;
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Plain-text share; the user picks the receiving app, and the subject is used by
                // apps that support one.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            case R.id.feedback:
                String link = "https://forms.example/feedback";
                openLink(link);
                return true;
            case R.id.news:
                Intent intent5 = new Intent(this, BUKlatest.class);
                startActivity(intent5);
                return true;
            case R.id.voice:
                Intent intent6 = new Intent(this, Voiceitout.class);
                startActivity(intent6);
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }
    /**
     * Turns horizontal flings on the banner into next or previous steps, each with matching slide
     * animations.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Both limits compare against MotionEvent x positions in pixels and fling velocity
                // in pixels per second.
                float veticalMinDistance = 120;
                float horizontalMinVelocity = 200;
                // Leftward swipe: start x minus end x must exceed 120, and horizontal speed must
                // exceed 200. For example, moving from x=500 to x=300 at velocityX -800 gives 200
                // > 120 and 800 > 200, so the next child slides in from the right.
                if(e1.getX() - e2.getX() > veticalMinDistance && Math.abs(velocityX) > horizontalMinVelocity){
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showNext();
                    return true;
                }
                else if(e2.getX() - e1.getX() > veticalMinDistance && Math.abs(velocityX) > horizontalMinVelocity){
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.right_out));
                    viewFlipper.getInAnimation().setAnimationListener(animationListener);
                    viewFlipper.showPrevious();
                    return true;
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // Reached when neither direction passes both limits; for example, a 90-pixel swipe
            // returns false whatever its speed.
            return false;
        }
    }
}
