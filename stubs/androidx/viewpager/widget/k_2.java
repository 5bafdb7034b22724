// Stand-in for ViewPager as R8 left it in the app's dispatchers: no instance exists.
package androidx.viewpager.widget;

public final class k_2 {
    private k_2() {
    }

    public void setScrollState(int state) {
    }

    public void populate() {
    }
}
