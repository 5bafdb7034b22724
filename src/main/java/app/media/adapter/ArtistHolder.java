package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ArtistItemBinding;

/**
 * Holds an ArtistItemBinding row, and its root is the item view.
 */
public final class ArtistHolder extends RecyclerView.ViewHolder {

    public final ArtistItemBinding binding;

    public ArtistHolder(ArtistItemBinding artistItemBinding) {
        super(artistItemBinding.root);
        this.binding = artistItemBinding;
    }
}
