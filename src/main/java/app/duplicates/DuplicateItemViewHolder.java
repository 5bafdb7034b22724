/*
 * Holds one file row's views. DuplicateAdapter.onCreateViewHolder fills these fields after
 * construction, so they are null until then.
 */
package app.duplicates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DuplicateItemViewHolder extends RecyclerView.ViewHolder {
    public TextView fileName;
    public TextView fileSize;
    public CheckBox checkBox;
    public ImageView thumbnail;

    public DuplicateItemViewHolder(View itemView){
        super(itemView);
    }
}
