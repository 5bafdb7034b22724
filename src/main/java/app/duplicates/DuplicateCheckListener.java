/*
 * Keeps a file row's selected flag matched to its checkbox and adds the item to, or removes it
 * from, the adapter's selectedItems. Each branch acts only when the flag differs from the box, so
 * repeated events never add an item twice. After a change it calls notifyItemChanged so the row is
 * bound again.
 */
package app.duplicates;

import android.widget.CompoundButton;

import java.io.File;

public final class DuplicateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DuplicateAdapter adapter;
    public final int position;

    public DuplicateCheckListener(DuplicateAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isChecked()) {
            if (!((DuplicateItem) adapter.items.get(position)).selected) {
                ((DuplicateItem) adapter.items.get(position)).selected = true;
                File file = ((DuplicateItem) adapter.items.get(position)).file;
                adapter.notifyItemChanged(position);
                adapter.selectedItems.add((DuplicateItem) adapter.items.get(position)); // Add to selected list
            }
        } else {
            if (((DuplicateItem) adapter.items.get(position)).selected) {
                ((DuplicateItem) adapter.items.get(position)).selected = false;
                adapter.notifyItemChanged(position);
                adapter.selectedItems.remove(adapter.items.get(position)); // Remove from selected list
            }
        }

    }
}
