/*
 * Hosts two swipeable tabs, one for the university's history and one for past vice chancellors,
 * under a toolbar with an up arrow and the shared options menu. onCreate builds and attaches the
 * pager adapter first, then hands the pager to the TabLayout, which reads each tab's label back
 * through getPageTitle. The link helper, the Chrome check and the menu switch match those of the
 * other screens. Menu items start other screens, share a store link, or open the feedback form in
 * a custom tab.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class History extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Pages appear in the order they are added. Each addFragment call appends to both of the
     * adapter's lists, so one index holds one page and its tab label.
     */
    private void setupViewPager(ViewPager viewPager){
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HistoryFragment(), "History of BUK");
        adapter.addFragment(new ViceChancellorsFragment(), "Past Vice Chancellors");
        viewPager.setAdapter(adapter);
    }

    /**
     * Any exception from the package lookup, including the not-found case, makes this return
     * false.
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
        // The custom tab's "Copy Link" item sends this broadcast. A fixed request code of 0 with
        // FLAG_UPDATE_CURRENT reuses and updates a single PendingIntent on every call.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        toolbar = (Toolbar)findViewById(R.id.toolbarhistory);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager)findViewById(R.id.viewpagerhistory);
        // The adapter must be attached before setupWithViewPager, because the TabLayout builds its
        // tabs from the adapter's count and titles at that moment.
        setupViewPager(viewPager);
        tabLayout = (TabLayout)findViewById(R.id.tabshistory);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; anything else goes to the superclass.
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
            // This id comes from the up arrow enabled in onCreate, which here behaves like
            // pressing back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Static, so it holds no reference to the activity. FragmentPagerAdapter calls getItem only
     * when the FragmentManager has no fragment tagged for that position yet; after recreation, the
     * restored fragments are shown instead of the new instances added here.
     */
    static class HistoryPagerAdapter extends FragmentPagerAdapter{

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() - 1; any other value makes the list throw
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        /**
         * notifyDataSetChanged is never called, so pages must be added before the adapter is set
         * on the pager.
         */
        public void addFragment(Fragment fragment, String title){
            fragments.add(fragment);
            titles.add(title);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles list is indexed in step with the fragments list, so position 1 gives the
            // second page's label.
            return titles.get(position);
        }
    }
}
