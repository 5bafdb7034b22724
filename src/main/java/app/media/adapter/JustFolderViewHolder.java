/*
 * Row holder used by JustFoldersAdapter, keeping the SearchItemBinding so binding can reach the
 * title, subtitle, check box and menu views.
 */
package app.media.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;

public final class JustFolderViewHolder extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public JustFolderViewHolder(SearchItemBinding searchItemBinding) {
        super(searchItemBinding.root);
        this.binding = searchItemBinding;
    }
}
