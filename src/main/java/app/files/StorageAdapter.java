/*
 * Shows each storage path string with a line giving its total and available bytes, read through
 * StatFs and formatted by FormatUtils, while the base adapter handles inflation and holder reuse.
 */
package app.files;

import android.content.Context;
import android.os.StatFs;
import android.view.View;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ic.FormatUtils;

/**
 * Lists storage paths together with their total and available space.
 */
public final class StorageAdapter extends BindingArrayAdapter {

    public StorageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final Object createHolder(View token) {
        return new StorageViewHolder(token);
    }

    @Override
    public final void bindView(View view, Object token, Object item) {
        StorageViewHolder sv = (StorageViewHolder) token;
        // Items must be path strings; any other type throws ClassCastException here.
        String data = (String) item;
        sv.nameView.setText(data);

        try {
            StatFs stat = new StatFs(data);
            long blockSize = stat.getBlockSize();
            // Bytes are block count times block size, so 1,000 blocks of 4,096 bytes give
            // 4,096,000; the long block size keeps the product in long arithmetic.
            long totalByte = stat.getBlockCount() * blockSize;
            long availableBlockByte = blockSize * stat.getAvailableBlocks();
            sv.spaceView.setText(String.format("%s: %s     %s: %s",
                    getContext().getString(R.string.space_total), FormatUtils.formatSize(totalByte),
                    getContext().getString(R.string.space_available), FormatUtils.formatSize(availableBlockByte)));
        } catch (Exception e) {
            // If the path can't be queried, the space line is cleared.
            sv.spaceView.setText("");
        }
    }
}
