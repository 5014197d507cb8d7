// Stand-in for the support library's ViewPager: a FrameLayout that shows one adapter page at a
// time by putting the page's fragment into itself.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.t;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private t adapter;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(t adapter) {
        this.adapter = adapter;
        current = 0;
        adapter.showPage(getId(), 0);
    }

    public t getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (item != current) {
            current = item;
            adapter.showPage(getId(), item);
        }
    }
}
