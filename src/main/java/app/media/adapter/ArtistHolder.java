package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SongItemBinding;

/**
 * Holds an SongItemBinding row, and its root is the item view.
 */
public final class ArtistHolder extends RecyclerView.ViewHolder {

    public final SongItemBinding binding;

    public ArtistHolder(SongItemBinding artistItemBinding) {
        super(artistItemBinding.root);
        this.binding = artistItemBinding;
    }
}
