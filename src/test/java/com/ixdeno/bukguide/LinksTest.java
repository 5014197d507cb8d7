/*
 * Robolectric tests that links leave the app through custom tabs. feedbackTab drives a screen's
 * feedback menu item and checks the whole tab intent, including its one Copy Link item, which is a
 * broadcast to CopyURLBroadcast. One test reaches each screen's link-opening method by reflection,
 * with and without a package named CHROME installed. The other fires the Copy Link pending intent
 * and reads the clipboard.
 */
package com.ixdeno.bukguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * The package the tab must be pinned to once a package of this name is installed.
     */
    private static final String CHROME = "com.android.chrome";

    /** Taps the screen's feedback menu item and returns the custom tab it started, checked. */
    private static Intent feedbackTab(Activity a) {
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.feedback)));
        Intent tab = shadowOf(a).getNextStartedActivity();
        String name = a.getClass().getSimpleName();
        assertEquals(name, Intent.ACTION_VIEW, tab.getAction());
        assertTrue(name + " " + tab.getData(), tab.getDataString().startsWith("https://"));
        // The toolbar colour must be the app's primary colour, and the title state must be 1,
        // CustomTabsIntent's show-page-title value.
        assertEquals(name, a.getColor(R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertEquals(name, 1, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0));
        ArrayList<Bundle> items = tab.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS);
        // There must be exactly one custom menu item, titled Copy Link, and its PendingIntent must
        // be a broadcast aimed at CopyURLBroadcast.
        assertEquals(name, 1, items.size());
        assertEquals(name, "Copy Link", items.get(0).getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE));
        ShadowPendingIntent copy = shadowOf((PendingIntent) items.get(0).getParcelable(CustomTabsIntent.KEY_PENDING_INTENT));
        assertTrue(name, copy.isBroadcast());
        assertEquals(name, CopyURLBroadcast.class.getName(), copy.getSavedIntent().getComponent().getClassName());
        return tab;
    }

    @Test
    public void everyScreenOpensLinksInCustomTab() throws Exception {
        Class<?>[] screens = {MainActivity.class, Faculties.class, History.class, Misc.class, Pofficers.class,
                Contacts.class, News1.class, News2.class, News3.class, FAHS.class, FAGRICULTURE.class, FAIS.class,
                FBCC.class, FBS.class, FCS.class, FCSIT.class, FDENTISTRY.class, FEES.class, FEDUCATION.class,
                FENGINEERING.class, FLAW.class, FSCIENCE.class, FSMS.class};
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = CHROME;
        for (Class<?> screen : screens) {
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            String name = screen.getSimpleName();
            // With no such package installed, the feedback tab carries no package, so the system
            // picks the handler.
            assertNull(name, feedbackTab(a).getPackage());

            // The package is installed for each screen and removed at the end of each iteration,
            // so the next screen's feedback check starts without it.
            shadowOf(a.getPackageManager()).installPackage(chrome);
            java.lang.reflect.Method open = null;
            // getMethods lists only public methods, so the opener must be public; if several names
            // match, the last one listed is used.
            for (java.lang.reflect.Method m : screen.getMethods()) {
                if (m.getName().matches("openLink|openCustomTab|openInCustomTab")) open = m;
            }
            open.invoke(a, "www.example.org");
            Intent tab = shadowOf(a).getNextStartedActivity();
            assertEquals(name, Uri.parse("http://www.example.org"), tab.getData());
            assertEquals(name, CHROME, tab.getPackage());
            shadowOf(a.getPackageManager()).removePackage(CHROME);
        }
    }

    @Test
    public void copyLinkPutsPageUrlOnClipboard() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<Bundle> items = feedbackTab(a).getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS);
        PendingIntent copy = items.get(0).getParcelable(CustomTabsIntent.KEY_PENDING_INTENT);
        String url = "https://www.buk.edu.ng/news/convocation";
        // The fill-in intent supplies the page URL as data, as the tab does when its menu item is
        // tapped. Idling the main looper delivers the broadcast before the clipboard is read.
        copy.send(a, 0, new Intent().setData(Uri.parse(url)));
        shadowOf(getMainLooper()).idle();

        ClipData clip = a.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertNotNull("CopyURLBroadcast did not receive the Copy Link broadcast", clip);
        assertEquals("URL", clip.getDescription().getLabel().toString());
        assertEquals(url, clip.getItemAt(0).getText().toString());
        assertEquals("Link is Copied", ShadowToast.getTextOfLatestToast());
    }
}
