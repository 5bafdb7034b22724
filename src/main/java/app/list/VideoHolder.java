package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutBinding;

/**
 * Row of the downloaded-files grid (video_item_grid, a kind 8 LayoutBinding): thumbnail in label,
 * duration and size in dataSource, file name in extra, menu in controller.
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public VideoHolder(LayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
