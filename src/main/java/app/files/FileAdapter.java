package app.files;

import android.content.Context;
import android.view.View;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

import app.imageloader.CachedImageFile;
import ic.FormatUtils;

/**
 * Lists the entries of a folder (CachedImageFile items) in row_file rows: name, size (the number of
 * entries for a folder), extension and icon. A long press selects entries; an item's selection is
 * its {@code loaded} flag, a selected row is drawn activated and selectionCount counts them.
 */
public final class FileAdapter extends BindingArrayAdapter {
    public int selectionCount;

    public FileAdapter(Context context) {
        super(context, R.layout.row_file);
    }

    @Override
    public final Object createHolder(View view) {
        return new FileItemViewHolder(view);
    }

    @Override
    public final void bindView(View view, Object token, Object data) {
        FileItemViewHolder holder = (FileItemViewHolder) token;
        CachedImageFile item = (CachedImageFile) data;
        File file = item.file;
        String name = file.getName();
        holder.nameView.setText(name);
        if (item.isDirectory()) {
            String[] children = file.list();
            holder.sizeView.setText((children != null ? children.length : 0) + " items");
            holder.extensionView.setText("");
            holder.iconView.setImageResource(R.drawable.folder);
        } else {
            holder.sizeView.setText(FormatUtils.formatSize(file.length()));
            int dot = name.lastIndexOf('.');
            holder.extensionView.setText(dot >= 0 ? name.substring(dot + 1).toUpperCase() : "");
            holder.iconView.setImageResource(R.drawable.music_thumb);
        }
        view.setActivated(item.loaded);
    }

    /** Called after an item's selection flag flipped: updates the count and redraws the rows. */
    public final void onSelectionChanged(boolean selected) {
        this.selectionCount += selected ? 1 : -1;
        notifyDataSetChanged();
    }

    /** Counts the selected entries again after the list was refilled, and redraws the rows. */
    public final void refreshState() {
        int count = 0;
        for (int i = 0; i < getCount(); i++) {
            if (((CachedImageFile) getItem(i)).loaded) {
                count++;
            }
        }
        this.selectionCount = count;
        notifyDataSetChanged();
    }
}
