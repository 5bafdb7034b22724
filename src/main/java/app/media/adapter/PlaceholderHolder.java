/*
 * Wraps a given view as a RecyclerView row without keeping any binding.
 */
package app.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View itemView) {
        super(itemView);
    }
}
