/*
 * Checks the app's screens under Robolectric. Tabbed screens must switch pages on each tap and
 * mark only the tapped tab. Toolbar screens must title their toolbar, show up and finish on home.
 * Contacts must open one screen per row. Each test walks a table of expected values, so covering
 * another screen means adding a row.
 */
package com.ixdeno.bukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void tabsShowTheirPagesAndLookSelected() {
        // Each row holds the activity, the TabLayout id, the ViewPager id and the tab titles in
        // tab order; each page is expected to show its tab's title as its text.
        Object[][] screens = {
                {History.class, R.id.tabshistory, R.id.viewpagerhistory,
                        new String[]{"History of BUK", "Past Vice Chancellors"}},
                {Misc.class, R.id.tabsmisc, R.id.viewpagermisc,
                        new String[]{"Admission in BUK", "School News", "Popular Places"}}};
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            TabLayout tabLayout = a.findViewById((Integer) s[1]);
            // TabLayout's child 0 is the strip holding one view per tab; clicking those views is
            // how a user picks a tab.
            ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
            ViewPager pager = a.findViewById((Integer) s[2]);
            String[] titles = (String[]) s[3];
            assertEquals(titles.length, tabs.getChildCount());
            // Last tab first, so every tap changes the page.
            for (int i = titles.length - 1; i >= 0; i--) {
                assertEquals(titles[i], tabLayout.getTabAt(i).getText().toString());
                tabs.getChildAt(i).performClick();
                // Runs the page change and fragment work that the click queued on the main looper
                // before anything is checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                assertEquals(titles[i], shownPage(a));
                for (int j = 0; j < titles.length; j++) {
                    // Only the tapped tab may be selected: with two titles, tapping tab 1 must
                    // leave tab 0 false and tab 1 true.
                    assertEquals(titles[i] + " tab " + j, i == j, tabs.getChildAt(j).isSelected());
                }
            }
        }
    }

    // The text of the page the pager is showing: its adapter marks that page's fragment as seen.
    private static String shownPage(Activity a) {
        for (Fragment page : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            // Takes the first fragment whose user-visible hint is set and casts its root view to
            // TextView, so every page must be a single TextView; the method gives null when no
            // page is marked.
            if (page.getUserVisibleHint()) return ((TextView) page.getView()).getText().toString();
        }
        return null;
    }

    @Test
    public void screensUseTheirToolbarAndUpGoesBack() {
        // Each row holds the activity, the toolbar id and the expected toolbar title; both Voice
        // it Out screens share one title.
        Object[][] screens = {
                {Pofficers.class, R.id.toolbarofficers, "Principal Officers"},
                {About.class, R.id.toolbarabout, "About"},
                {SUG.class, R.id.toolbarsug, "SUG"},
                {SecurityOld.class, R.id.toolbaroldcam, "Old Campus Security"},
                {Securitynew.class, R.id.toolbarnewcam, "New Campus Security"},
                {Voiceitout.class, R.id.toolbarvoice, "Voice it Out"},
                {Voiceitout2.class, R.id.toolbarvoice2, "Voice it Out"},
                {BUKlatest.class, R.id.toolbarbuklatest, "News"}};
        for (Object[] s : screens) {
            String name = ((Class<?>) s[0]).getSimpleName();
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            Toolbar toolbar = a.findViewById((Integer) s[1]);
            assertEquals(name, s[2], toolbar.getTitle().toString());
            ActionBar bar = ((AppCompatActivity) a).getSupportActionBar();
            // Masking with DISPLAY_HOME_AS_UP isolates that one bit: a nonzero result means the up
            // arrow is shown.
            assertNotEquals(name, 0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            // Other ids are not handled and do not close the screen.
            assertFalse(name, a.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
            assertFalse(name, a.isFinishing());
            // Home must be handled, and handling it must leave the activity finishing.
            assertTrue(name, a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(name, a.isFinishing());
        }
    }

    @Test
    public void contactRowsOpenTheirScreens() {
        Activity a = Robolectric.buildActivity(Contacts.class).setup().get();
        ListView list = a.findViewById(R.id.listViewcontacts);
        // rows and targets are parallel arrays: row i must start targets[i].
        String[] rows = {"New Campus", "Old Campus", "Student Union Government(SUG)",
                "Voice it Out (Read)", "Voice it Out (Speak)", "Bukgist News"};
        Class<?>[] targets = {Securitynew.class, SecurityOld.class, SUG.class,
                Voiceitout.class, Voiceitout2.class, BUKlatest.class};
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter build a fresh row, which must be a TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(rows[i], row.getText().toString());
            list.performItemClick(row, i, i);
            // getNextStartedActivity takes the recorded intent off the queue, so each pass sees
            // only its own row's start; a row that starts nothing gives null and fails on
            // getComponent.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(rows[i], targets[i].getName(), started.getComponent().getClassName());
        }
    }
}
