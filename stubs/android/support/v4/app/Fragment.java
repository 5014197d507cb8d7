// Stand-in for the support library's Fragment: a framework Fragment with the view getter t().
package android.support.v4.app;

import android.view.View;

public class Fragment extends android.app.Fragment {
    // Returns the fragment's view.
    public View t() {
        return getView();
    }
}
