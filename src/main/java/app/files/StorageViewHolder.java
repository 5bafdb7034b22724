/*
 * Keeps a storage row's name and space text views, found once when StorageAdapter creates its
 * holder.
 */
package app.files;

import android.view.View;
import android.widget.TextView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class StorageViewHolder {

    public StorageViewHolder(View view) {
        nameView = view.findViewById(R.id.name);
        spaceView = view.findViewById(R.id.space);
    }

    public final TextView nameView;
    public final TextView spaceView;
}
