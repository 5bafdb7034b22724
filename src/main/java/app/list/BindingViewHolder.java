/*
 * RecyclerView row holder that keeps its owning FolderAdapter and a SearchItemBinding, whose root
 * view becomes the holder's item view.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final FolderAdapter  parent;
    public final SearchItemBinding binding;
    public final static int viewType = 0;


    public BindingViewHolder( FolderAdapter parent,  SearchItemBinding binding) {
        super(binding.root);
        this.parent = parent;
        this.binding = binding;
    }
}
