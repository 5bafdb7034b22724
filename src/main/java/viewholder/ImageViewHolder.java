/*
 * Holds an image row's ImageView, looked up once at creation so binding can set a resource without
 * searching the view tree.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.imageView);
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageView)");
        this.imageView = (ImageView) findViewById;
    }
}
