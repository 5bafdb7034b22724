/*
 * Row holder for a promotion item that keeps one image view, looked up by the adImg id; the field
 * is null if the inflated layout lacks that id.
 */
package app.list;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ImageFilterView adImage;

    public AdViewHolder(View view) {
        super(view);

        adImage = view.findViewById(R.id.adImg);
    }
}
