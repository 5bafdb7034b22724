/*
 * Keeps a MusicListItemBinding for one RecyclerView row, whose item view is the binding's root
 * view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MusicListItemBinding;

public final class FolderHolder extends RecyclerView.ViewHolder {
    public final MusicListItemBinding binding;

    public FolderHolder(MusicListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
