/*
 * Holds a SearchItemBinding for a checkable artist row, whose root becomes the item view that
 * ArtistSelectionAdapter binds into.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class CheckableArtistHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public CheckableArtistHolder(SearchItemBinding searchItemBinding) {
        super(searchItemBinding.root);
        this.binding = searchItemBinding;
    }
}
