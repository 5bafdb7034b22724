// Stand-in for dotsindicator's BaseDotsIndicator (its POM is not served): a row of dots, one per page, the current one highlighted.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Shows one dot per page of the attached pager; a click on a dot asks for that page. */
public abstract class BaseDotsIndicator extends FrameLayout {
    private final LinearLayout dotsLayout;
    private Pager pager;
    private boolean dotsClickable = true;

    protected BaseDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Pager getPager() {
        return pager;
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    protected void setPager(Pager pager) {
        this.pager = pager;
        refreshDots();
    }

    /** Moves the attached pager to the given page. */
    protected abstract void selectPage(int position);

    /** Rebuilds the dots for the pager's page count and highlights its current page. */
    protected void refreshDots() {
        dotsLayout.removeAllViews();
        if (pager == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(8 * density);
        int margin = Math.round(4 * density);
        int count = pager.getCount();
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xFF0C81F6 : 0xFFC6C6C6);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            int position = i;
            dot.setOnClickListener(v -> {
                if (dotsClickable && pager != null && position < pager.getCount()) {
                    selectPage(position);
                }
            });
            dotsLayout.addView(dot, params);
        }
    }

    /** The pager the dots follow. */
    public interface Pager {
        int getCount();

        int getCurrentItem();
    }
}
