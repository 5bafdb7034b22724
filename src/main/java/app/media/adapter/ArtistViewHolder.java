/*
 * Holds a MediaItemBinding for one row, using the binding's root view as the holder's item view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MediaItemBinding;

public final class ArtistViewHolder extends RecyclerView.ViewHolder {
  public final MediaItemBinding binding;

  public ArtistViewHolder(MediaItemBinding binding) {
    super(binding.getRootView());
    this.binding = binding;
  }
}
