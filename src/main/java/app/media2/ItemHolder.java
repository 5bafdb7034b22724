/*
 * Holder that keeps the AutoAdvanceRunnable passed to it as its item.
 */
package app.media2;

import androidx.recyclerview.widget.d0_2;

public final class ItemHolder extends d0_2 {
    public final AutoAdvanceRunnable item;

    public ItemHolder(AutoAdvanceRunnable video) {
        a = -1;
        item = video;
    }
}
