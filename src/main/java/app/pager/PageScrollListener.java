/*
 * Forwards only scroll progress from a ViewPager to a PageScrollCallback; state changes and page
 * selection are ignored.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import indicator.PageScrollCallback;

public final class PageScrollListener implements ViewPager.OnPageChangeListener {

    public final PageScrollCallback listener;

    public PageScrollListener(PageScrollCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The callback takes the offset first and the position second, the reverse of this
        // method's parameter order.
        listener.onScrolled(positionOffset, position);
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
