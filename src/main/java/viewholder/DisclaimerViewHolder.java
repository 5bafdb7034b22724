/*
 * Holds a disclaimer row's root view for a RecyclerView, keeping no child views.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DisclaimerViewHolder extends RecyclerView.ViewHolder {
    public DisclaimerViewHolder(View itemView) {
        super(itemView);
    }
}
