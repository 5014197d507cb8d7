/*
 * Robolectric tests for the home screen and for the menu, banner and up behaviour it shares with
 * other screens. FACULTY_SCREENS lists the thirteen faculty activities and is also read by
 * FacultiesTest, along with find, a depth-first search of a view tree. Tests loop over screen
 * classes, build each with a full setup, act on it through menu calls, item clicks or touch
 * events, and then check the next started intent or the view state. withHome puts MainActivity
 * ahead of a screen list so home goes through the same checks.
 */
package com.ixdeno.bukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as visible, so the banner flips by itself
public class HomeTest {

    /**
     * The list comes from Arrays.asList and is fixed-size, so callers copy it before adding to it,
     * as withHome does.
     */
    static final List<Class<? extends Activity>> FACULTY_SCREENS = Arrays.asList(FAHS.class, FAGRICULTURE.class,
            FAIS.class, FBCC.class, FCS.class, FCSIT.class, FDENTISTRY.class, FEES.class, FEDUCATION.class,
            FENGINEERING.class, FLAW.class, FSCIENCE.class, FSMS.class);

    @Test
    public void homeShowsToolbarGridCellsAndAutoFlippingBanner() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs any work posted during setup before the toolbar and grid are read.
        ShadowLooper.idleMainLooper();
        assertNotNull(a.getSupportActionBar());
        assertEquals("BUKguide", ((Toolbar) a.findViewById(R.id.toolbar2)).getTitle().toString());

        GridView grid = a.findViewById(R.id.gridView);
        String[] texts = {"History", "Faculties", "Principal Officers", "Students Life", "About", "Contacts"};
        int[] images = {R.drawable.history, R.drawable.faculty, R.drawable.officcerscc, R.drawable.miscc,
                R.drawable.abouts, R.drawable.contacts};
        // Each of the six cells must show its label and a drawable created from the matching
        // resource id, pairing texts[i] with images[i].
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(texts[i], ((TextView) cell.findViewById(R.id.tv_test)).getText().toString());
            ImageView image = cell.findViewById(R.id.iv_image);
            assertEquals(texts[i], images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        ViewFlipper flipper = a.findViewById(R.id.view_flipper);
        assertEquals(0, flipper.getDisplayedChild());
        // Flips land at 3000 ms and then every 3 s: child 0 up to 2900 ms, child 1 at 3000 ms,
        // child 2 at 6000 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(0, flipper.getDisplayedChild());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, flipper.getDisplayedChild());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, flipper.getDisplayedChild());
    }

    @Test
    public void gridCellsOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GridView grid = a.findViewById(R.id.gridView);
        Class<?>[] screens = {History.class, Faculties.class, Pofficers.class, Misc.class, About.class, Contacts.class};
        for (int i = 0; i < screens.length; i++) {
            // Cell i must start screens[i], so this array follows the same order as the labels
            // checked above.
            assertTrue(grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i)));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void flingFlipsBannerOnHomeAndFacultyScreens() {
        for (Class<? extends Activity> c : withHome(FACULTY_SCREENS)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            ViewFlipper flipper = find(a.getWindow().getDecorView(), ViewFlipper.class);
            String at = c.getSimpleName();
            // Every screen, home first, must start on child 0 before any swipe.
            assertEquals(at, 0, flipper.getDisplayedChild());
            swipe(flipper, 50, 250); // left to right: previous
            // Going to the previous child from 0 wraps to the last one, index 2.
            assertEquals(at + " previous", 2, flipper.getDisplayedChild());
            swipe(flipper, 300, 100); // right to left: next
            // Going to the next child from index 2 wraps back to 0.
            assertEquals(at + " next", 0, flipper.getDisplayedChild());
            swipe(flipper, 250, 140); // 110 px: too short
            swipe(flipper, 140, 250);
            // Two 110 px swipes over 100 ms, one in each direction, must leave the child
            // unchanged, while the 200 px swipes above did flip it.
            assertEquals(at + " too short", 0, flipper.getDisplayedChild());
        }
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        Map<Integer, Class<?>> targets = new HashMap<>();
        targets.put(R.id.sug, SUG.class);
        targets.put(R.id.oldcam, SecurityOld.class);
        targets.put(R.id.newcam, Securitynew.class);
        targets.put(R.id.map, MapsActivity.class);
        targets.put(R.id.news, BUKlatest.class);
        targets.put(R.id.voice, Voiceitout.class);
        // Every listed screen, home and the faculties included, must offer the same eight menu
        // items.
        List<Class<? extends Activity>> screens = withHome(FACULTY_SCREENS);
        screens.addAll(Arrays.asList(Faculties.class, History.class, Misc.class, Pofficers.class, Contacts.class,
                News1.class, News2.class, News3.class));
        for (Class<? extends Activity> c : screens) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            RoboMenu menu = new RoboMenu(a);
            // onCreateOptionsMenu must return true for the menu to be shown, and it must have put
            // eight items into the menu.
            assertTrue(a.onCreateOptionsMenu(menu));
            assertEquals(c.getSimpleName(), 8, menu.size());
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                String at = c.getSimpleName() + " / " + item.getTitle();
                assertTrue(at, a.onOptionsItemSelected(item));
                Intent next = shadowOf(a).getNextStartedActivity();
                // Reload starts no activity. Instead it must reload the first WebView found in the
                // window exactly once.
                if (item.getItemId() == R.id.reload) {
                    assertNull(at, next);
                    WebView web = find(a.getWindow().getDecorView(), WebView.class);
                    assertEquals(at, 1, shadowOf(web).getReloadInvocations());
                    continue;
                }
                assertNotNull(at, next);
                // Share's started intent is the SEND itself, with subject BUKguide and text
                // beginning with the download line. Feedback opens an http or https address. Every
                // other item must start the activity paired with its id in targets.
                if (item.getItemId() == R.id.share) {
                    assertEquals(at, Intent.ACTION_SEND, next.getAction());
                    assertEquals(at, "text/plain", next.getType());
                    assertEquals(at, "BUKguide", next.getStringExtra(Intent.EXTRA_SUBJECT));
                    assertTrue(at, next.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download BUKguide"));
                } else if (item.getItemId() == R.id.feedback) {
                    assertEquals(at, Intent.ACTION_VIEW, next.getAction());
                    assertTrue(at, next.getDataString().matches("https?://.+"));
                } else {
                    assertEquals(at, targets.get(item.getItemId()).getName(), next.getComponent().getClassName());
                }
            }
            // Screens other than home show the up arrow, and choosing android.R.id.home must
            // finish the activity.
            if (c != MainActivity.class) {
                assertTrue(c.getSimpleName(), (((AppCompatActivity) a).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
                assertTrue(c.getSimpleName(), a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
                assertTrue(c.getSimpleName() + " up", a.isFinishing());
            }
        }
    }

    private static List<Class<? extends Activity>> withHome(List<Class<? extends Activity>> screens) {
        // Copying into an ArrayList leaves the caller's fixed-size list untouched while
        // MainActivity is put first.
        List<Class<? extends Activity>> all = new ArrayList<>(screens);
        all.add(0, MainActivity.class);
        return all;
    }

    /** Down, move and up over 100 ms, fed to the view as real touch events. */
    private static void swipe(View v, float fromX, float toX) {
        // With fromX 50 and toX 250, the move event lands at 150. y stays 50, and all three events
        // share down time t so they read as one gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    static <T extends View> T find(View v, Class<T> type) {
        // The root itself is checked first, then children depth-first in index order, so the first
        // match in that walk wins; null means no view of that type exists at or below v.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
