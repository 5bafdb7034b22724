package handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.ShowDataBinding;
import app.support.MediaItemBinding;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The VideotompsFragment mini player's observers and clicks. kind 0 is the permission done button,
 * 1 a tap on the mini player, 2 to 8 the view model's playing song, loading, playing (twice),
 * error, shuffle and progress data, and 9 the mini player's cancel button.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final VideotompsFragment fragment;
    public final int kind;

    public FragmentCallback(VideotompsFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The mini player binding, or null when the view or the mini player is gone. */
    private MediaItemBinding miniPlayer() {
        ShowDataBinding binding = fragment.binding;
        return binding != null ? (MediaItemBinding) binding.backButton : null;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentActivity activity = fragment.getActivity();
        MediaItemBinding miniPlayer = miniPlayer();
        GalleryViewModel galleryViewModel = fragment.getGalleryViewModel();
        switch (kind) {
            case 0:
                // The permission prompt's done button asks again, as a swipe refresh does.
                fragment.onRefresh();
                break;
            case 1:
                // Opens the full player, as the search screen's mini player does.
                galleryViewModel.setShouldShowFragment(true);
                if (activity instanceof MainActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_from_list", false);
                    ((MainActivity) activity).navigateTo(R.id.playerFragment, bundle);
                }
                break;
            case 2:
                // The mini player shows only while a song is playing.
                MusicModel song = (MusicModel) value;
                VideotompsFragment.bindSongInfo(fragment, song);
                // Each converted file the load adds is published here, so the list shows it too.
                if (fragment.adapter != null) fragment.adapter.updateList((java.util.List) galleryViewModel.videoMediaList);
                if (miniPlayer != null) {
                    miniPlayer.getRootView().setVisibility(song != null ? View.VISIBLE : View.GONE);
                }
                break;
            case 3:
                // A load's end stops the refresh spinner.
                ShowDataBinding binding = fragment.binding;
                if (binding != null && binding.loadingProgress != null) {
                    ((SwipeRefreshLayout) binding.loadingProgress).setRefreshing(false);
                }
                break;
            case 4:
            case 5:
                if (miniPlayer != null) {
                    ((ImageView) miniPlayer.settings).setImageResource(Boolean.TRUE.equals(value) ? R.drawable.ic_exo_controls_pause : R.drawable.ic_exo_controls_play);
                }
                break;
            case 6:
                // After an error, play restarts the service over the video list from the song
                // that was playing.
                if (Boolean.TRUE.equals(value) && miniPlayer != null) {
                    ((ImageView) miniPlayer.settings).setOnClickListener(view -> {
                        GalleryViewModel model = fragment.getGalleryViewModel();
                        MusicModel current = (MusicModel) model.playingSongData.getValue();
                        model.selectedItems = (java.util.List) model.videoMediaList;
                        model.currentMusic = current;
                        model.selectedIndex = model.videoMediaList.indexOf(current);
                        FragmentActivity host = fragment.getActivity();
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).startMusicService();
                        }
                    });
                }
                break;
            case 7:
                // This mini player has no shuffle button, so the shuffle state shows nowhere.
                break;
            case 8:
                galleryViewModel.setTimelineData((Pair) value);
                break;
            default:
                // The cancel button stops playback and hides the mini player.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).stopMusicPlayback();
                }
                if (miniPlayer != null) {
                    miniPlayer.getRootView().setVisibility(View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
