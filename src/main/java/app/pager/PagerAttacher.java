/*
 * Adapts either a ViewPager2 or a classic ViewPager to the attach steps its base class calls:
 * fetching the pager's adapter, wrapping the pager in a PagerInfo, and registering a data observer
 * that runs dispatchLambda. Each method picks its branch from kind and casts its arguments to
 * match, so the pager and adapter types must agree with kind.
 */
package app.pager;

import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import support.PlayerHolder;

import app.webplayer.DispatchLambda;

import app.download.sheet.Checks;

public final class PagerAttacher extends ui.ViewFinder {

    /**
     * 0 selects ViewPager2 and RecyclerView.Adapter; any other value selects ViewPager and
     * PagerAdapter.
     */
    public final int kind;

    public PagerAttacher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getAdapter(Object obj) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                Checks.checkNotNull(viewPager2, "attachable");
                return viewPager2.getAdapter();
            default:
                ViewPager viewPager = (ViewPager) obj;
                Checks.checkNotNull(viewPager, "attachable");
                return viewPager.getAdapter();
        }
    }

    @Override
    public final PagerInfo createAttachment(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) obj2;
                Checks.checkNotNull(viewPager2, "attachable");
                // The adapter argument is not used. The PagerInfo gets the pager and a kind code,
                // 0 or 1, that matches this branch.
                return new PagerInfo(viewPager2, 0);
            default:
                ViewPager viewPager = (ViewPager) obj;
                PagerAdapter pagerAdapter = (PagerAdapter) obj2;
                Checks.checkNotNull(viewPager, "attachable");
                return new PagerInfo(viewPager, 1);
        }
    }

    @Override
    public final void registerObserver(Object obj, Object obj2, DispatchLambda dispatchLambda) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) obj2;
                Checks.checkNotNull(viewPager2, "attachable");

                // The adapter must be non-null here; registering on a null adapter throws
                // NullPointerException.
                adapter.registerAdapterDataObserver(new m1_2(dispatchLambda, 2));
                break;
            default:
                ViewPager viewPager = (ViewPager) obj;
                PagerAdapter pagerAdapter = (PagerAdapter) obj2;
                Checks.checkNotNull(viewPager, "attachable");
                pagerAdapter.registerDataSetObserver(new PlayerHolder(dispatchLambda, 2));
                break;
        }
    }
}
