/*
 * Keeps a MusicListItemBinding for one VideoAdapter row, whose item view is the binding's root
 * view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MusicListItemBinding;

public final class VideoHolder extends RecyclerView.ViewHolder {
    public final MusicListItemBinding binding;

    public VideoHolder(MusicListItemBinding binding) {

        super(binding.root);
        this.binding = binding;

    }
}
