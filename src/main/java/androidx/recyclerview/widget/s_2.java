package androidx.recyclerview.widget;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Scroll listener of the video lists (kind 1 TrimrVideos, kind 2 FolderVideos, R8-merged): while
 * the list moves, the fragment's thumbnail loads are paused, and they resume once it is idle.
 */
public final class s_2 extends RecyclerView.OnScrollListener {
    public final Fragment fragment;
    public final int kind;

    public s_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(this.fragment).resumeRequests();
        } else {
            Glide.with(this.fragment).pauseRequests();
        }
    }
}
