/*
 * Holds a group header row's text view. The adapter fills headerText after construction.
 */
package app.duplicates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;

    public HeaderViewHolder(View itemView){
        super(itemView);
    }
}
