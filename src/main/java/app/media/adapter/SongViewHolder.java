/*
 * Row holder for MusicSelectionAdapter that keeps the SongItemBinding and gives RecyclerView its
 * root view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SongItemBinding;

public final class SongViewHolder extends RecyclerView.ViewHolder {
  public final SongItemBinding binding;

  public SongViewHolder(SongItemBinding songItemBinding) {
    super(songItemBinding.root);
    this.binding = songItemBinding;
  }
}
