/*
 * Gives a dots indicator a single view of page count and current page over either a ViewPager2 or
 * a ViewPager, choosing the calls by kind and casting pager to match.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;

public final class PagerInfo implements Pager {
    public Object adapter;
    public final ViewGroup pager;
    // 0 wraps a ViewPager2, any other value a ViewPager
    public final int kind;
    /** kind and pager under the names the indicator's dot click reads. */
    public final int type;
    public final ViewGroup pagerView;

    /**
     * The same group and kind are stored twice, so kind and type always agree, and pager and
     * pagerView always agree.
     */
    public PagerInfo(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.pager = viewGroup;
        this.type = kind;
        this.pagerView = viewGroup;
    }

    @Override
    public final int getCount() {
        RecyclerView.Adapter adapter;
        switch (this.kind) {
            case 0:
                adapter = ((ViewPager2) this.pager).getAdapter();

                // A pager with no adapter yet reports zero pages instead of throwing.
                return adapter != null ? adapter.getItemCount() : 0;
            default:
                PagerAdapter pagerAdapter = ((ViewPager) this.pager).getAdapter();
                // Same rule for the classic pager: without an adapter, the count is 0.
                return (pagerAdapter != null ? pagerAdapter.getCount() : 0);
        }
    }

    @Override
    public final int getCurrentItem() {
        switch (this.kind) {
            case 0:
                return ((ViewPager2) this.pager).getCurrentItem();
            default:
                return ((ViewPager) this.pager).getCurrentItem();
        }
    }
}
