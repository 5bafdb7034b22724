/*
 * Holds a SearchItemBinding for a checkable album row, whose root becomes the item view that
 * AlbumSelectionAdapter binds into.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class CheckableAlbumHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public CheckableAlbumHolder(SearchItemBinding searchItemBinding) {
        super(searchItemBinding.root);
        this.binding = searchItemBinding;
    }
}
