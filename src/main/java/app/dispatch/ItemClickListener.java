/*
 * Handles a list item tap in one of two ways chosen by kind: kind 0 reports the position to a
 * dialog click listener, and any other kind mirrors the tap onto a spinner and closes its popup.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import app.support.SpinnerPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;

    public final Object owner;
    public final Object target;

    public ItemClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long itemId) {
        switch (this.kind) {
            case 0:
                DialogHolder holder = (DialogHolder) this.owner;
                DialogInterface.OnClickListener clickListener = holder.clickListener;
                // The listener receives the dialog held by target and the tapped position, and the
                // dialog closes afterwards unless keepOpen is set.
                clickListener.onClick(((PlayerHolder2) this.target).dialog, pos);
                if (!holder.keepOpen) {
                    ((PlayerHolder2) this.target).dialog.dismiss();
                    return;
                }
                return;
            default:
                SpinnerPopup popup = (SpinnerPopup) this.owner;
                // The selection is set first; then the spinner's own item-click listener, if any,
                // gets the tap with the adapter's id for that position, and the popup is dismissed
                // last.
                popup.spinner.setSelection(pos);
                AdapterView adapterView2 = popup.spinner;
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, pos, popup.adapter.getItemId(pos));
                }
                popup.dismiss();
                return;
        }
    }
}
