/*
 * Runs one of several actions on a PlayListFolders fragment, picked by the actionId given at
 * construction. Action 0 calls getVideoPlayerFunction and records an event tagged "main_plylst";
 * action 1 and every other id restyle the three tab buttons through GalleryViewModel.styleButtons.
 * As a Runnable that touches views, it belongs on the main thread while the fragment is attached.
 */
package app.ui.callbacks;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import app.binding3.FragmentPlaylistBinding;
import app.media2.MediaHelper;

public final class PlaylistRunnable implements Runnable {
    /**
     * 0 and 1 have their own branches; any other value takes the default.
     */
    public final int actionId;
    public final PlayListFolders fragment;

    public PlaylistRunnable(PlayListFolders fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        PlayListFolders playListFolders = this.fragment;
        switch (actionId) {
            case 0:
                {
                    playListFolders.getVideoPlayerFunction();
                    // The event goes through MediaHelper with the fragment's activity, after the
                    // player call.
                    MediaHelper.trackShareEvent(playListFolders.getActivity(), "main_plylst");
                    return;
                }
            case 1:
                {
                    // Highlight the folders tab
                    playListFolders.getViewModel();
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // this runs.
                    Context context = playListFolders.requireContext();
                    FragmentPlaylistBinding binding1 = playListFolders.binding;
                    MaterialButton allFolderTxt = (MaterialButton) binding1.allFolderTxt;
                    FragmentPlaylistBinding binding2 = playListFolders.binding;
                    MaterialButton allVideosTxt = (MaterialButton) binding2.allVideosTxt;
                    FragmentPlaylistBinding binding3 = playListFolders.binding;
                    MaterialButton allAudiosTxt = (MaterialButton) binding3.allAudiosTxt;
                    // The folders button goes first; the default branch passes the same three
                    // buttons with videos first instead.
                    GalleryViewModel.styleButtons(context, allFolderTxt, allVideosTxt, allAudiosTxt);
                    return;
                }
            // Reached by 2 and by every other id outside 0 and 1.
            default:
                {
                    // Highlight the videos tab
                    playListFolders.getViewModel();
                    Context context = playListFolders.requireContext();
                    FragmentPlaylistBinding binding1 = playListFolders.binding;
                    MaterialButton allVideosTxt = (MaterialButton) binding1.allVideosTxt;
                    FragmentPlaylistBinding binding2 = playListFolders.binding;
                    MaterialButton allFolderTxt = (MaterialButton) binding2.allFolderTxt;
                    FragmentPlaylistBinding binding3 = playListFolders.binding;
                    MaterialButton allAudiosTxt = (MaterialButton) binding3.allAudiosTxt;
                    GalleryViewModel.styleButtons(context, allVideosTxt, allFolderTxt, allAudiosTxt);
                    return;
                }
        }
    }
}
