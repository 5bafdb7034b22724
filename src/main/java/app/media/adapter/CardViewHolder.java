/*
 * Wraps a MediaItemBinding as a RecyclerView holder, using the binding's root view as the item
 * view and keeping the binding.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MediaItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final MediaItemBinding binding;

    public CardViewHolder(MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.getRootView());
        this.binding = mediaItemBinding;
    }
}
