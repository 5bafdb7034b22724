/*
 * Shows a list of drawable resource ids in a RecyclerView, putting a disclaimer row at position 2
 * and image rows everywhere else. The view type picks the layout in onCreateViewHolder, and
 * onBindViewHolder then fills only image holders, setting the id read from the list as the image
 * resource. For example, with five ids, positions 0, 1, 3 and 4 show images and position 2 shows
 * the disclaimer, so the id stored at index 2 is never displayed.
 */
package viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter {
    private static final int IMAGE_ITEM = 0;
    private static final int DISCLAIMER_ITEM = 1;
    private static final int ENABLE_DISCLAIMER = 2;

    private final List imageUrls;

    public ImageAdapter(ArrayList imageUrls) {
        Checks.checkNotNullParameter(imageUrls, "imageUrls");
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 2 gets the disclaimer type; with fewer than three items no disclaimer row
        // appears.
        return position == ENABLE_DISCLAIMER ? DISCLAIMER_ITEM : IMAGE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The disclaimer takes the place of one list entry rather than adding a row, so the count
        // is just the list size.
        return imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");

        if (viewType == DISCLAIMER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demo_disclaimer, parent, false);
            Checks.checkNotNullExpressionValue(view, "view");
            DisclaimerViewHolder disclaimerHolder = new DisclaimerViewHolder(view);
            // The disclaimer texts are looked up but left unchanged
            View disclaimerView = view.findViewById(R.id.txtDisclaimer);
            Checks.checkNotNullExpressionValue(disclaimerView, "itemView.findViewById(R.id.txtDisclaimer)");
            TextView txtDisclaimer = (TextView) disclaimerView;
            View disclaimerDisView = view.findViewById(R.id.txtDisclaimerDis);
            Checks.checkNotNullExpressionValue(disclaimerDisView, "itemView.findViewById(R.id.txtDisclaimerDis)");
            TextView txtDisclaimerDis = (TextView) disclaimerDisView;
            return disclaimerHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            Checks.checkNotNullExpressionValue(view, "view");
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        // Read before the holder type is checked, so every element, including the one at the
        // disclaimer position, must be a Number or the cast throws.
        int imageRes = ((Number) imageUrls.get(position)).intValue();

        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setImageResource(imageRes);
            // Visibility is set back to VISIBLE on each bind so a recycled holder always shows its
            // image.
            imageViewHolder.imageView.setVisibility(View.VISIBLE);
        } else if (holder instanceof DisclaimerViewHolder) {
            // Disclaimer items have nothing to bind
        }
    }
}
