// Stand-in for the support library's FragmentManager: wraps the framework FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    // Finds the fragment with this id, including fragments inflated from layouts.
    public Fragment a(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
