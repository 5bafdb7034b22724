/*
 * Keeps a SearchItemBinding for one RecyclerView row, whose item view is the binding's root view.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public CategoryHolder(SearchItemBinding binding) {

        super(binding.root);
        this.binding = binding;

    }
}
