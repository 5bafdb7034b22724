/*
 * Handles clicks and observer updates for a FolderVideos fragment in one Function1 class, with
 * variant choosing the behaviour. invoke(Object) is the entry point: it handles variants 3, 5 and
 * 6 itself and casts the argument for the rest, sending 0, 7 and 8 to invoke(View) and 1, 2, 4 and
 * every other number to invoke(Boolean). The View handlers return to the main fragment, stop the
 * music service or open the player. The Boolean handlers open the vault PIN screen, start a trim,
 * or show and hide the mini player. Several handlers act on the host activity only when it is a
 * MainActivity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import tasks.NavigationTask;
import app.base.fragment.CoroutineLauncher;
import app.ui.LayoutBinding;
import app.floating.PlaybackState2;
import androidx.core.content.ContextCompat;
import payload.TextPayload;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.ActionOnlyNavDirections;
import app.support.MediaItemBinding;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Search;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

public final class FolderVideosClick extends Lambda implements Function1 {
    /** Selects which callback this instance runs. */
    public final int variant;
    /**
     * Fragment whose views, view model and activity every variant works on.
     */
    public final FolderVideos fragment;

    /**
     * Arity 1 matches the single-argument invoke that Kotlin's Lambda base dispatches to.
     */
    public FolderVideosClick(FolderVideos folderVideos, int i) {
        super(1);
        this.variant = i;
        this.fragment = folderVideos;
    }

    /**
     * Reached for variants 0, 7 and 8; the default branch serves 8 and any other variant routed
     * here. The view itself is never read.
     */
    public final void invoke(View view) {
        FolderVideos folderVideos = this.fragment;
        switch (this.variant) {
            case 0:
                folderVideos.replaceWithMainFragment();
                return;
            // The player is released only when the host is a MainActivity, the service is reported
            // running and the service reference is set; if any check fails, the click does
            // nothing.
            case 7: {
                FragmentActivity activity = folderVideos.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    if (mainActivity.isMusicServiceRunning()) {
                        MusicService musicService = mainActivity.musicService;
                        if (musicService != null) {
                            LayoutBinding binding = folderVideos.binding;
                            ConstraintLayout layout = ((MediaItemBinding) binding.store).getRoot();
                            com.bumptech.glide.f_2.M0(layout);
                            musicService.releasePlayer();
                        }
                    }
                }
                return;
            }
            default: {
                // The navigation action is built first but used only when the host is a
                // MainActivity, with R.id.folderVideos passed alongside it.
                ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_playerFragment);
                FragmentActivity activity = folderVideos.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigate(navigationAction, R.id.folderVideos);
                }
                return;
            }
        }
    }

    /**
     * Every variant returns Unit. The argument's expected type depends on variant, and a
     * mismatched type fails with a ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FolderVideos folderVideos = this.fragment;
        switch (this.variant) {
            case 0:
                invoke((View) obj);
                return unit;
            case 1:
                invoke((Boolean) obj);
                return unit;
            case 2:
                invoke((Boolean) obj);
                return unit;
            case 3:
                // Only PLAYING shows the pause icon; any other state, including null, shows the
                // play icon. With no context, as when the fragment is detached, the icon is left
                // as it is.
                if ((PlaybackState2) obj == PlaybackState2.PLAYING) {
                    Context context = folderVideos.getContext();
                    if (context != null) {
                        LayoutBinding binding = folderVideos.binding;
                        ((ImageView) ((MediaItemBinding) binding.store).settings).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                    }
                } else {
                    Context context = folderVideos.getContext();
                    if (context != null) {
                        LayoutBinding binding = folderVideos.binding;
                        ((ImageView) ((MediaItemBinding) binding.store).settings).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play));
                    }
                }
                return unit;
            case 4:
                invoke((Boolean) obj);
                return unit;
            case 5:
                FolderVideos.bindMiniPlayerInfo(folderVideos, (MusicModel) obj);
                return unit;
            case 6: {
                TextPayload textPayload = (TextPayload) obj;
                LayoutBinding binding = folderVideos.binding;
                TextView counter = (TextView) ((MediaItemBinding) binding.store).counter;
                MusicModel currentMusic = folderVideos.getViewModel().currentMusic;
                // Joins artist, a space and the payload value, so artist A with value 3:20 gives
                // "A 3:20". With no current music or a null artist, Java string concatenation
                // writes "null" in the artist's place.
                counter.setText((currentMusic != null ? currentMusic.getArtist() : null) + " " + textPayload.value);
                return unit;
            }
            case 7:
                invoke((View) obj);
                return unit;
            case 8:
                invoke((View) obj);
                return unit;
            default:
                invoke((Boolean) obj);
                return unit;
        }
    }

    /**
     * Reached for variants 1, 2 and 4 and for any variant outside 0 to 8; the default branch
     * serves that last group.
     */
    public final void invoke(Boolean bool) {
        FolderVideos folderVideos = this.fragment;
        switch (this.variant) {
            case 1:
                if (bool.booleanValue()) {
                    VideosWithFoldersModel folder = FolderVideos.currentFolder;
                    // showAppOpenAd is cleared on every true value before the activity check,
                    // whatever that check decides.
                    MyApplication.showAppOpenAd = false;
                    ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_vaultPinFragment);
                    FragmentActivity activity = folderVideos.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).runAction(new NavigationTask(activity, navigationAction, 4));
                    }
                }
                return;
            case 2:
                // A trim starts only if all of these hold: a true value, a visible fragment,
                // isSearchPaused false, a MainActivity host and a selected video. For example, a
                // true value while the fragment is hidden stops at isVisible.
                if (bool.booleanValue() && folderVideos.isVisible() && !Search.isSearchPaused) {
                    FragmentActivity activity = folderVideos.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        VideosModel videosModel = ((MainActivity) activity).selectedVideo;
                        if (videosModel != null) {
                            // The selected video's path becomes a File that is validated and, on
                            // success, opened through a URI parsed from that same path.
                            File file = new File(videosModel.getPath());
                            CoroutineLauncher validateVideoForTrim = FolderVideos.validateVideoForTrim(folderVideos, file);
                            // EmptyState opens the trimmer, and
                            // ErrorMessage shows its message. Both set isSearchPaused,
                            // which blocks further runs while it stays true. Any other result does
                            // nothing and leaves the flag unchanged.
                            if (validateVideoForTrim instanceof EmptyState) {
                                Search.isSearchPaused = true;
                                String path = file.getPath();
                                FolderVideos.openTrimmer(folderVideos, Uri.parse(path));
                            } else if (validateVideoForTrim instanceof ErrorMessage) {
                                Search.isSearchPaused = true;
                                Toast.makeText(folderVideos.requireActivity(), ((ErrorMessage) validateVideoForTrim).message, 0).show();
                            }
                        }
                    }
                }
                return;
            case 4:
                // True makes the mini-player root VISIBLE (0) and binds the current music, which
                // may be null. False sets it to GONE (8), so it takes no layout space.
                if (bool.booleanValue()) {
                    LayoutBinding binding = folderVideos.binding;
                    ((MediaItemBinding) binding.store).getRoot().setVisibility(0);
                    FolderVideos.bindMiniPlayerInfo(folderVideos, folderVideos.getViewModel().currentMusic);
                } else {
                    LayoutBinding binding = folderVideos.binding;
                    ((MediaItemBinding) binding.store).getRoot().setVisibility(8);
                }
                return;
            default: {
                VideosWithFoldersModel folder = FolderVideos.currentFolder;
                // trimNavigation is posted false on every call, before any check and whatever bool
                // is; postValue delivers it later on the main thread, not at once.
                folderVideos.getViewModel().trimNavigation.postValue(Boolean.FALSE);
                // From here the steps and the result handling are the same as in variant 2.
                if (bool.booleanValue() && folderVideos.isVisible() && !Search.isSearchPaused) {
                    FragmentActivity activity = folderVideos.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        VideosModel videosModel = ((MainActivity) activity).selectedVideo;
                        if (videosModel != null) {
                            File file = new File(videosModel.getPath());
                            CoroutineLauncher validateVideoForTrim = FolderVideos.validateVideoForTrim(folderVideos, file);
                            if (validateVideoForTrim instanceof EmptyState) {
                                Search.isSearchPaused = true;
                                String path = file.getPath();
                                FolderVideos.openTrimmer(folderVideos, Uri.parse(path));
                            } else if (validateVideoForTrim instanceof ErrorMessage) {
                                Search.isSearchPaused = true;
                                Toast.makeText(folderVideos.requireActivity(), ((ErrorMessage) validateVideoForTrim).message, 0).show();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
