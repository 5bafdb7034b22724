/*
 * Keeps a MediaItemBinding for one RecyclerView row, whose item view is the binding's root view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MediaItemBinding;

public final class AlbumHolder extends RecyclerView.ViewHolder {

    public final MediaItemBinding binding;

    public AlbumHolder( MediaItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
}
