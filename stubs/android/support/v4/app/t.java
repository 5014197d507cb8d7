// Stand-in for the support library's fragment pager adapter: supplies page fragments and titles,
// and shows one page in a container through the framework FragmentManager.
package android.support.v4.app;

public abstract class t {
    private final FragmentManager fm;

    public t(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    // Replaces whatever fragment is in the container with the page's fragment, synchronously.
    public void showPage(int containerId, int position) {
        fm.manager.beginTransaction().replace(containerId, getItem(position)).commit();
        fm.manager.executePendingTransactions();
    }
}
