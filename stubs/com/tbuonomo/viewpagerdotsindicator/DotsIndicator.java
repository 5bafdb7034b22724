// Stand-in for dotsindicator's DotsIndicator (not served): page dots that follow a ViewPager2.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Dots for the pages of a ViewPager2. */
public class DotsIndicator extends BaseDotsIndicator {
    private ViewPager2 viewPager2;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows the pages of viewPager2: the dots are rebuilt when its adapter's items or its page change. */
    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        // With no adapter this stub just skips the data observer, so no dots show until a page
        // change rebuilds them; the library instead throws when the ViewPager2 has no adapter.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        setPager(new Pager() {
            @Override
            public int getCount() {
                RecyclerView.Adapter<?> current = viewPager2.getAdapter();
                return current == null ? 0 : current.getItemCount();
            }

            @Override
            public int getCurrentItem() {
                return viewPager2.getCurrentItem();
            }
        });
    }

    @Override
    protected void selectPage(int position) {
        viewPager2.setCurrentItem(position, true);
    }
}
