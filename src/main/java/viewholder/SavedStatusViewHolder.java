/*
 * Finds the five child views of a saved-status row once and keeps them with the owning adapter.
 * SavedStatusAdapter fills them on each bind, and StatusClickListener reads the checkbox's
 * visibility to decide whether a thumbnail tap toggles selection or opens the item. Each lookup is
 * checked for null, so a layout missing any of these ids fails when the holder is created rather
 * than later during binding.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class SavedStatusViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so binding and the listeners it creates reach the adapter's callbacks and selection
     * state.
     */
    public final SavedStatusAdapter adapter;
    public final ImageView statusImageView;
    public final ImageView playIconView;
    public final ImageView menuIconView;
    public final CheckBox checkBox;
    public final TextView fileNameView;

    public static final int defaultType = 0;

    public SavedStatusViewHolder(SavedStatusAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.statusImageView);
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.statusImageView)");
        this.statusImageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.imgPlayIcon);
        Checks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgPlayIcon)");
        this.playIconView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.imgMenu);
        Checks.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.imgMenu)");
        this.menuIconView = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.cbSelect);
        Checks.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.cbSelect)");
        this.checkBox = (CheckBox) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.txtFileName);
        Checks.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txtFileName)");
        this.fileNameView = (TextView) findViewById5;
    }
}
