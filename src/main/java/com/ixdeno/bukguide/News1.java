/*
 * Shows the university bulletin list in an embedded WebView, with a progress overlay while pages
 * load. onCreate wires the views and installs ExternalLinkClient, so clicked plain-http links open
 * in another app. It also installs a chrome client that drives the overlay and title, sets up
 * caching and JavaScript, and loads homeUrl. The options menu starts other screens, reloads the
 * page or shares an app link. Its feedback item goes through openLink, which launches a Custom Tab
 * carrying a Copy Link item that broadcasts to CopyURLBroadcast.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class News1 extends AppCompatActivity {
    private Toolbar toolbar;
    private WebView webView;

    private ProgressBar progressBar;
    private FrameLayout frameLayout;
    /**
     * This address is loaded by loadUrl in onCreate, and loadUrl does not pass through
     * shouldOverrideUrlLoading. So this http page opens inside the WebView even though clicked
     * http links leave it.
     */
    private  String homeUrl = "http://www.buk.edu.ng/?q=bulletin_list";
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent. Any exception is
     * caught here and the method returns false.
     */
    private boolean isChromeInstalled() {
        final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"; //Change when needed

        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(CUSTOM_TAB_PACKAGE_NAME, 0); // Get package info, if package isn't installed, fires exception
            return true;
        } catch (Exception e) {}
        return false;
    }
    private class ExternalLinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith("http://")) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                return false;
            }
        }
    }

    public void openLink(String url) {
        // If the url does not have http or https, we add "http://" to it
        Uri webpage ;
        if (!url.contains("https://") && !url.contains("http://")) {
            String httpphrase="http://";
            url = httpphrase + url;
            webpage = Uri.parse(url);
        }
        else{
            webpage = Uri.parse(url);
        }
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        customTabsIntent.setToolbarColor(ContextCompat.getColor(this , R.color.colorPrimary));
        customTabsIntent.setShowTitle(true);
        customTabsIntent.addDefaultShareMenuItem();
        // add animation for smoothness
        customTabsIntent.setStartAnimations(this, R.anim.right_in, R.anim.left_out);
        customTabsIntent.setExitAnimations(this, R.anim.left_in, R.anim.right_out);

        Intent  intent = new Intent(this, CopyURLBroadcast.class);
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call and
        // writes the new Intent's extras into it.
        PendingIntent menuItemPendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        customTabsIntent.addMenuItem("Copy Link", menuItemPendingIntent);
        if (isChromeInstalled() == true) {
            String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
            customTabsIntent.build().intent.setPackage(CUSTOM_TAB_PACKAGE_NAME);
        }
        // This build carries everything set above: toolbar colour, title, default share item,
        // slide animations and the Copy Link item.
        CustomTabsIntent customIntent = customTabsIntent.build();
        customIntent.launchUrl(this, webpage);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news1);
        // use toolbar from appcompat.
        toolbar = (Toolbar)findViewById(R.id.toolbarnews1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = (WebView)findViewById(R.id.webViewnews1);
        frameLayout = (FrameLayout)findViewById(R.id.framelayoutnews1);
        progressBar = (ProgressBar)findViewById(R.id.progressBarnews1);

        webView.setWebViewClient(new ExternalLinkClient ());

        // Each progress update shows the overlay, moves the bar and sets the title to
        // "Loading.....". At 100 the overlay hides and the title becomes the page title. For
        // example, updates 30, 70 and 100 end with the overlay gone.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
            //display progress bar onStarting
            frameLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            setTitle("Loading.....");
            if (progress == 100) {
                frameLayout.setVisibility(View.GONE);
                // set title to view webpage loaded title.
                setTitle(view.getTitle());
            }
            super.onProgressChanged(view, progress);

        }

    });
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 1024*1024*8 = 8,388,608 bytes, an 8 MB cap for the application cache under the app's
        // cache directory.
        webView.getSettings().setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(homeUrl);
        progressBar.setProgress(0);
        // The iPhone Safari user agent makes servers treat this WebView as that mobile browser.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
        // Cached resources are used only while still valid; expired ones are fetched again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reload, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click, and unknown ids go to the
        // superclass.
        switch(item.getItemId()){
            case R.id.feedback:
                openLink("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform");
                return true;
            // The up arrow runs onBackPressed. This activity does not override onKeyDown, so Back
            // closes it rather than stepping back through web history.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.newcam:
                Intent newcami = new Intent(this, Securitynew.class);
                startActivity(newcami);
                return true;
            case R.id.news:
                Intent newsi = new Intent(this, BUKlatest.class);
                startActivity(newsi);
                return true;
            case R.id.oldcam:
                Intent oldcami = new Intent(this, SecurityOld.class);
                startActivity(oldcami);
                return true;
            case R.id.reload:
                // A reload fires the progress callbacks again, so the overlay and the
                // "Loading....." title reappear.
                webView.reload();
                return true;
            case R.id.share:
                // ACTION_SEND with text/plain lets the user pick any app that accepts shared text.
                Intent sharei = new Intent(Intent.ACTION_SEND);
                sharei.setType("text/plain");
                sharei.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                sharei.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                startActivity(sharei);
                return true;
            case R.id.sug:
                Intent sugi = new Intent(this, SUG.class);
                startActivity(sugi);
                return true;
            case R.id.voice:
                Intent vi = new Intent(this, Voiceitout.class);
                startActivity(vi);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
