/*
 * Robolectric tests for the news list and the three web news pages it opens. PAGES holds, for each
 * page, the activity class, its WebView id, its loading overlay id and the URL it must load first,
 * and every test walks these rows in order. Page behaviour is driven through the WebView's shadow:
 * progress callbacks, history entries and URL overrides. Started intents are read back from the
 * activity's shadow.
 */
package com.ixdeno.bukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static final Object[][] PAGES = {
            {News1.class, R.id.webViewnews1, R.id.framelayoutnews1, "http://www.buk.edu.ng/?q=bulletin_list"},
            {News2.class, R.id.webViewnews2, R.id.framelayoutnews2, "http://www.bukgist.com"},
            {News3.class, R.id.webViewnews3, R.id.framelayoutnews3, "http://www.bukbuzz.com"}};

    private static Activity open(Object[] page) {
        // The unchecked cast holds because every PAGES row starts with an Activity subclass.
        return Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
    }

    // Down then up through one dispatcher state, as the window delivers the back key.
    private static void pressBack(Activity a) {
        // Sharing one DispatcherState lets the up event be recognised as finishing the tracked
        // down press; with separate states the back press would not complete.
        KeyEvent.DispatcherState state = new KeyEvent.DispatcherState();
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(a, state, a);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(a, state, a);
    }

    @Test
    public void newsRowsOpenTheirPages() {
        Activity a = Robolectric.buildActivity(BUKlatest.class).setup().get();
        ListView list = a.findViewById(R.id.listViewbuklatest);
        assertEquals(PAGES.length, list.getAdapter().getCount());
        for (int i = 0; i < PAGES.length; i++) {
            // Row i must start PAGES[i]'s activity, so the list order and the table order must
            // match.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) PAGES[i][0]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void pagesLoadShowProgressAndReload() {
        for (Object[] page : PAGES) {
            Activity a = open(page);
            String name = a.getClass().getSimpleName();
            WebView web = a.findViewById((Integer) page[1]);
            View overlay = a.findViewById((Integer) page[2]);
            // Each page loads its fixed start URL during setup.
            assertEquals(name, page[3], shadowOf(web).getLastLoadedUrl());
            // Cached pages are revalidated, so reopening or reloading shows fresh news.
            assertEquals(name, WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());
            WebChromeClient chrome = shadowOf(web).getWebChromeClient();
            // Progress 100 hides the overlay and shows the page title. Progress 99 brings the
            // overlay back with Loading..... as the title, and a second 100 hides it again, so the
            // toggle works more than once.
            chrome.onProgressChanged(web, 100);
            assertEquals(name, View.GONE, overlay.getVisibility());
            assertEquals(name, web.getTitle(), a.getTitle().toString());
            chrome.onProgressChanged(web, 99);
            assertEquals(name, View.VISIBLE, overlay.getVisibility());
            assertEquals(name, "Loading.....", a.getTitle().toString());
            chrome.onProgressChanged(web, 100);
            assertEquals(name, View.GONE, overlay.getVisibility());
            assertEquals(name, web.getTitle(), a.getTitle().toString());

            RoboMenu menu = new RoboMenu(a);
            a.onCreateOptionsMenu(menu);
            assertTrue(name, a.onOptionsItemSelected(menu.findItem(R.id.reload)));
            // Reload from the menu must call reload on this page's WebView exactly once.
            assertEquals(name, 1, shadowOf(web).getReloadInvocations());
        }
    }

    @Test
    public void backWalksWebHistoryInNews2And3Only() {
        for (Object[] page : PAGES) {
            Activity a = open(page);
            String name = a.getClass().getSimpleName();
            ShadowWebView web = shadowOf((WebView) a.findViewById((Integer) page[1]));
            // Two history entries give the page somewhere to go back to.
            web.pushEntryToHistory("http://a.example/1");
            web.pushEntryToHistory("http://a.example/2");
            pressBack(a);
            // News1 ignores its history: the first back finishes it without a goBack call.
            if (page[0] == News1.class) {
                assertEquals(name, 0, web.getGoBackInvocations());
                assertTrue(name, a.isFinishing());
                continue;
            }
            // News2 and News3 go back one page on the first press and stay open. The second press
            // finds no earlier entry, so it finishes the activity instead of calling goBack again.
            assertEquals(name, 1, web.getGoBackInvocations());
            assertFalse(name, a.isFinishing());
            pressBack(a);
            assertEquals(name, 1, web.getGoBackInvocations());
            assertTrue(name, a.isFinishing());
        }
    }

    @Test
    public void httpLinksAreHandedOutOthersStay() {
        for (Object[] page : PAGES) {
            Activity a = open(page);
            String name = a.getClass().getSimpleName();
            WebView web = a.findViewById((Integer) page[1]);
            View overlay = a.findViewById((Integer) page[2]);
            // Progress 100 hides the overlay first, so the check below can see that it is still
            // hidden after the link is handled.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            WebViewClient client = shadowOf(web).getWebViewClient();

            // An http link returns true and is handed to an ACTION_VIEW intent carrying the same
            // URL, while the WebView keeps its start page.
            assertTrue(name, client.shouldOverrideUrlLoading(web, "http://x.example/a"));
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_VIEW, view.getAction());
            assertEquals(name, "http://x.example/a", view.getDataString());
            // Opened once, outside: the page stays loaded and uncovered.
            assertEquals(name, page[3], shadowOf(web).getLastLoadedUrl());
            assertEquals(name, View.GONE, overlay.getVisibility());

            // An https link returns false, so the WebView loads it itself and no activity starts.
            assertFalse(name, client.shouldOverrideUrlLoading(web, "https://x.example/b"));
            assertNull(name, shadowOf(a).getNextStartedActivity());
        }
    }
}
