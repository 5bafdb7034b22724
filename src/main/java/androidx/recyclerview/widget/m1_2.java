package androidx.recyclerview.widget;

import kotlin.jvm.functions.Function0;

/**
 * Watches a pager's adapter for the page indicator (R8-merged; kind 2 is the ViewPager2 case):
 * every change of the data set runs the indicator's refresh.
 */
public final class m1_2 extends RecyclerView.AdapterDataObserver {
    public final Function0 onChanged;
    public final int kind;

    public m1_2(Function0 onChanged, int kind) {
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.onChanged.invoke();
    }
}
