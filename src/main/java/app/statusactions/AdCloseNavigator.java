/*
 * Runs when an interstitial ad closes and opens a viewer for one status. A video status opens the
 * video player activity and any other status opens the image preview activity. In both cases the
 * intent carries the status Uri as a string under "uri" and the file path under "path". The mode
 * only picks the fragment class used for the cast (0 images, 1 saved, any other video), and the
 * intents are the same in every mode. onAdLoaded does nothing, so only the close event moves the
 * user on.
 */
package app.statusactions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.project.videomusicplayer.status_saver.activities.ImagePreviewActivity;
import com.project.videomusicplayer.status_saver.activities.VideoPlayerActivity;
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;

import ads2.AdCallback;
import app.base.fragment.HiltFragmentBase;

public final class AdCloseNavigator implements AdCallback {
    /**
     * The mode must match the runtime class of the fragment field. Otherwise the cast in
     * onAdClosed throws ClassCastException when the ad closes.
     */
    public final int mode;
    public final Status status;
    public final Fragment fragment;

    /**
     * The fragment is stored under the wider Fragment type and narrowed again later by the mode.
     */
    public AdCloseNavigator(Status status, HiltFragmentBase hiltFragmentBase, int i) {
        this.mode = i;
        this.status = status;
        this.fragment = hiltFragmentBase;
    }

    @Override // ads2.AdCallback
    public final void onAdClosed() {
        int i = this.mode;
        Fragment fragment = this.fragment;
        Status status = this.status;
        switch (i) {
            case 0:
                // The video check comes first, so anything that is not a video falls through to
                // the image preview.
                if (status.isVideo()) {
                    ImagesStatusFragment imagesStatusFragment = (ImagesStatusFragment) fragment;
                    // requireContext throws IllegalStateException if the fragment has been
                    // detached while the ad was showing.
                    imagesStatusFragment.requireContext().startActivity(new Intent(imagesStatusFragment.getContext(), (Class<?>) VideoPlayerActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                    return;
                }
                ImagesStatusFragment imagesStatusFragment2 = (ImagesStatusFragment) fragment;
                imagesStatusFragment2.requireContext().startActivity(new Intent(imagesStatusFragment2.getContext(), (Class<?>) ImagePreviewActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                return;
            // Mode 1 treats the stored fragment as the saved-status screen.
            case 1:
                if (status.isVideo()) {
                    SavedStatusFragment savedStatusFragment = (SavedStatusFragment) fragment;
                    savedStatusFragment.requireContext().startActivity(new Intent(savedStatusFragment.getContext(), (Class<?>) VideoPlayerActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                    return;
                }
                SavedStatusFragment savedStatusFragment2 = (SavedStatusFragment) fragment;
                savedStatusFragment2.requireContext().startActivity(new Intent(savedStatusFragment2.getContext(), (Class<?>) ImagePreviewActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                return;
            // Any mode other than 0 or 1 lands here and casts to the video status fragment.
            default:
                if (status.isVideo()) {
                    VideoStatusFragment videoStatusFragment = (VideoStatusFragment) fragment;
                    videoStatusFragment.requireContext().startActivity(new Intent(videoStatusFragment.getContext(), (Class<?>) VideoPlayerActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                    return;
                }
                VideoStatusFragment videoStatusFragment2 = (VideoStatusFragment) fragment;
                videoStatusFragment2.requireContext().startActivity(new Intent(videoStatusFragment2.getContext(), (Class<?>) ImagePreviewActivity.class).putExtra("uri", status.getUri().toString()).putExtra("path", status.getFilePath()));
                return;
        }
    }

    /**
     * Loading alone triggers no navigation; only onAdClosed acts.
     */
    @Override // ads2.AdCallback
    public final void onAdLoaded() {
    }
}
