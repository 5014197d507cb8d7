// Stand-in for the support library's AppCompatActivity: a framework Activity with support-style
// accessors for the toolbar action bar and the fragment manager.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private android.support.v4.app.FragmentManager supportFragmentManager;

    public void setSupportActionBar(android.support.v7.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new android.support.v4.app.FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }
}
