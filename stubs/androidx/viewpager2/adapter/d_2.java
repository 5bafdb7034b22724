// Stand-in for ViewPager2's FragmentStateAdapter as R8 left it in the app's dispatchers: no instance exists.
package androidx.viewpager2.adapter;

public final class d_2 {
    /** Set while a fragment garbage collection is queued. */
    public boolean o;

    private d_2() {
    }

    /** Removes the fragments no longer bound. */
    public void d() {
    }
}
