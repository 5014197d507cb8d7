/*
 * Robolectric tests for the faculty list screen and the thirteen faculty screens it leads to. Each
 * test builds an activity through its full setup, drives it with taps or typed text, and reads the
 * started intent, toasts or flipper child back from Robolectric's shadows. Filtering runs on
 * another looper, so settle must follow every text change before the list is read. click taps one
 * adapter row the way the list itself would.
 */
package com.ixdeno.bukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as visible, so the banner flips by itself
public class FacultiesTest {

    @Test
    public void typingFiltersListAndFilteredRowOpensFaculty() {
        Faculties a = Robolectric.buildActivity(Faculties.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        EditText search = a.findViewById(R.id.editText);
        // Typing "law" must leave exactly one of the 13 rows, the Law row.
        search.setText("law");
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Faculty of Law", list.getAdapter().getItem(0));
        // Position 0 is resolved against the filtered adapter, so the tap must open the Law screen
        // rather than whatever sits first in the full list.
        click(list, 0);
        assertEquals(FLAW.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Clearing the text must bring back all 13 labels.
        search.setText("");
        settle();
        assertEquals(13, list.getAdapter().getCount());
    }

    @Test
    public void eachFacultyLabelOpensItsScreen() {
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("Faculty of Allied Health Sciences", FAHS.class);
        screens.put("Faculty of Agriculture", FAGRICULTURE.class);
        screens.put("Faculty of Arts and Islamic Studies", FAIS.class);
        screens.put("Faculty of Basic Medical Sciences", FBCC.class);
        screens.put("Faculty of Clinical Sciences", FCS.class);
        screens.put("Faculty of Computer Science and Information Technology", FCSIT.class);
        screens.put("Faculty of Dentistry", FDENTISTRY.class);
        screens.put("Faculty of Earth and Environmental Sciences", FEES.class);
        screens.put("Faculty of Education", FEDUCATION.class);
        screens.put("Faculty of Engineering", FENGINEERING.class);
        screens.put("Faculty of Law", FLAW.class);
        screens.put("Faculty of Science", FSCIENCE.class);
        screens.put("Faculty of Social and Management Sciences", FSMS.class);
        Faculties a = Robolectric.buildActivity(Faculties.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            String label = (String) list.getAdapter().getItem(i);
            // Removing each label as it is used makes a second appearance of the same label return
            // null and fail, the same as a label the map never had.
            Class<?> want = screens.remove(label);
            assertTrue("unknown or repeated label " + label, want != null);
            click(list, i);
            // getNextStartedActivity pops the queued intent, so each iteration sees only the start
            // caused by its own tap.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(label, want.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void facultyScreenRowsToastTheirNameAndBannerFlips() {
        for (Class<? extends Activity> c : HomeTest.FACULTY_SCREENS) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            ListView list = HomeTest.find(a.getWindow().getDecorView(), ListView.class);
            assertTrue(c.getSimpleName(), list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The count taken before the tap lets the check demand exactly one new toast per
                // row, and that toast's text must equal the row's own text.
                int shown = ShadowToast.shownToastCount();
                String row = ((TextView) click(list, i)).getText().toString();
                assertEquals(c.getSimpleName() + " row " + i, shown + 1, ShadowToast.shownToastCount());
                assertEquals(c.getSimpleName() + " row " + i, row, ShadowToast.getTextOfLatestToast());
            }
            ViewFlipper flipper = HomeTest.find(a.getWindow().getDecorView(), ViewFlipper.class);
            assertEquals(c.getSimpleName(), 0, flipper.getDisplayedChild());
            // The flipper must still show child 0 at 2900 ms and show child 1 once the clock
            // reaches 3000 ms, which pins the auto-flip to that window.
            ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
            assertEquals(c.getSimpleName(), 0, flipper.getDisplayedChild());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(c.getSimpleName(), 1, flipper.getDisplayedChild());
        }
    }

    /** Taps row i with the row view the list's own adapter makes; returns that view. */
    private static View click(ListView list, int i) {
        Adapter adapter = list.getAdapter();
        // A null convertView makes the adapter build a fresh row, so the returned view carries
        // that row's own text.
        View row = adapter.getView(i, null, list);
        // performItemClick returns true only when an item click listener is set, so a list with no
        // listener fails here.
        assertTrue(list.performItemClick(row, i, adapter.getItemId(i)));
        return row;
    }

    /** The adapter's filter runs on its own looper thread, then posts the result to the main one. */
    private static void settle() {
        // Background loopers are drained first so the filter result gets posted; idling the main
        // looper before them would leave the list unchanged.
        for (Looper l : ShadowLooper.getAllLoopers()) {
            if (l != Looper.getMainLooper()) {
                shadowOf(l).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
