/*
 * Keeps an AudioItemBinding for one RecyclerView row, whose item view is the binding's root.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.AudioItemBinding;

public final class AudioHolder extends RecyclerView.ViewHolder {
    public final AudioItemBinding binding;

    public AudioHolder(AudioItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
