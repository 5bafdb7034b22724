/*
 * Handles a long press on an AudioAdapter row by calling the adapter listener's onItemLongClick
 * and returning true, which consumes the press. Both type values behave the same.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final AudioAdapter owner;

    public ItemLongClickListener(AudioAdapter owner , int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View it) {

        switch (this.type){

            case 0 -> {

                Checks.checkNotNullParameter(owner, "this$0");
                owner.listener.onItemLongClick();
                return true;

            }
            default -> {

                Checks.checkNotNullParameter(owner, "this$0");
                owner.listener.onItemLongClick();
                return true;
            }

        }

    }
}
