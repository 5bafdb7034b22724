/*
 * Keeps a SearchItemBinding for a RecyclerView row, handing the binding's root to the base class
 * as the item view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class PlainAlbumHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public PlainAlbumHolder(SearchItemBinding searchItemBinding) {
        super(searchItemBinding.root);
        this.binding = searchItemBinding;
    }
}
