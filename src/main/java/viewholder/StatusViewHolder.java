/*
 * Finds the four child views of a status row once and keeps them with the owning StatusAdapter for
 * binding and click handling. Each lookup is checked for null, so a layout missing an id fails at
 * creation.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final StatusAdapter adapter;
    public final ImageView statusImageView;
    public final ImageView playIconView;
    public final ImageView downloadIconView;
    /**
     * Hidden by StatusAdapter on every bind, but still looked up because StatusItemClickListener
     * checks its visibility.
     */
    public final CheckBox checkBox;
    
    /**
     * Read into an unused local by StatusLongClickListener's type-1 branch.
     */
    public static final int defaultType = 0;

    public StatusViewHolder(StatusAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.statusImageView);
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.statusImageView)");
        this.statusImageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.imgPlayIcon);
        Checks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgPlayIcon)");
        this.playIconView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.imgDownload);
        Checks.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.imgDownload)");
        this.downloadIconView = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.cbSelect);
        Checks.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.cbSelect)");
        this.checkBox = (CheckBox) findViewById4;
    }
}
