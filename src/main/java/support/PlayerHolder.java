package support;

import android.database.DataSetObserver;

import kotlin.jvm.functions.Function0;

/**
 * Watches a pager's adapter for the page indicator (R8-merged; kind 2 is the ViewPager case): every
 * change of the data set runs the indicator's refresh.
 */
public final class PlayerHolder extends DataSetObserver {
    public final Function0 onChanged;
    public final int kind;

    public PlayerHolder(Function0 onChanged, int kind) {
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.onChanged.invoke();
    }
}
