/*
 * Turns a back press into the back action of whichever screen built the callback. Each instance
 * keeps the screen object and an integer kind. handleOnBackPressed switches on the kind, casts the
 * screen to the class that branch expects, and calls its back step. Several kinds share the
 * navigateUp helper for navigation-graph pops. Any kind without its own case falls into the
 * default branch, which casts the owner to YtActivity. Because the callback is always enabled,
 * every press it receives is consumed, even where a branch does nothing.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks3.CallbackDispatcher;
import app.ui.callbacks.ProFragmentClickListener;
import youtube.player.FullscreenHandler;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.Videotrimer.functional.TrimSuccessFragment;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Feedback;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.PlaylistVideos;
import com.project.videomusicplayer.ui.fragments.ProFragment;
import com.project.videomusicplayer.ui.fragments.SettingFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

/**
 * Back handler shared by the app's screens (R8-merged). The kind names the screen that registered
 * it, and each kind does what that screen's own back button does; owner must match its kind, or
 * the cast throws ClassCastException.
 */
public final class q0_2 extends OnBackPressedCallback {
    /**
     * The screen whose back step runs; it stays referenced as long as this callback is, and each
     * branch casts it to its own type.
     */
    public final Object owner;
    /**
     * Fixed at construction; it picks the switch branch, so it must pair with the owner's actual
     * class.
     */
    public final int kind;

    public q0_2(Object owner, int kind) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        Object owner = this.owner;
        switch (this.kind) {
            case 2:
                // Trim-success screen: navigateUp skips the step unless the host is MainActivity,
                // and the press is still consumed.
                navigateUp((Fragment) owner, R.id.trimSuccessFragment);
                return;
            case 3:
            case 8:
            case 16:
                // Same as the screen's back arrow: pops the NavHost's back stack inside MainActivity.
                Fragment fragment = (Fragment) owner;
                // Outside MainActivity the press is consumed and nothing happens, since an enabled
                // callback stops the default back behavior.
                if (fragment.getActivity() instanceof MainActivity) {
                    // popBackStack returns false when there is nothing to pop; the result is not
                    // used, so such a press has no visible effect.
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return;
            // Kinds 4, 6, 11, 12 and 20 differ only in the destination id handed to navigateUp.
            case 4:
                navigateUp((Fragment) owner, R.id.cleaner_main);
                return;
            case 5:
                ((ShowDataFragment) owner).navigateToShowData();
                return;
            case 6:
                navigateUp((Largevideocleaner) owner, R.id.Largevideocleaner);
                return;
            case 9:
                ((AudioPlayerActivity) owner).pauseAndFinish();
                return;
            case 10: {
                // The home screen asks before leaving the app: "exit" finishes, anything else stays.
                BaseHome baseHome = (BaseHome) owner;
                FragmentActivity activity = baseHome.getActivity();
                if (activity instanceof MainActivity) {
                    // The home screen builds the exit sheet, passing a CallbackDispatcher of kind
                    // 24 bound to this screen and activity as its action. A null sheet means no
                    // dialog is shown, and the press is still consumed.
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = baseHome.getVideoPlayerFunction()
                            .createExitDialog(activity, baseHome.navigationHelper, new CallbackDispatcher(24, baseHome, activity));
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
            case 11:
                navigateUp((Fragment) owner, R.id.favouritelist);
                return;
            case 12:
                navigateUp((Feedback) owner, R.id.feedback);
                return;
            case 13:
                ((FolderVideos) owner).replaceWithMainFragment();
                return;
            case 14:
                // The back arrow of this screen runs playAllVideos, which returns to BaseHome.
                ((PlaylistVideos) owner).playAllVideos();
                return;
            // Builds a ProFragmentClickListener of kind 0 and invokes it with the close image
            // view, so the fragment's binding must exist when back is pressed.
            case 15: {
                ProFragment proFragment = (ProFragment) owner;
                // Same as tapping the close (cross) icon.
                new ProFragmentClickListener(proFragment, 0).invoke(proFragment.binding.crossImg);
                return;
            }
            case 19:
                ((SettingFragment) owner).showInterstitialAd();
                return;
            case 20:
                navigateUp((Fragment) owner, R.id.videosSelectionForPlayList);
                return;
            case 22:
                ((AlbumFolderSelectionFragment) owner).navigateToFolderSelection();
                return;
            case 23:
                ((ArtistFolderSelectionFragment) owner).showSelectionTab();
                return;
            case 24:
                ((FolderSelectionFragment) owner).resetSelection();
                return;
            case 25:
                ((JustFoldersSelectionFragment) owner).navigateToFolders();
                return;
            case 26:
                ((MusicSelectionFragment) owner).navigateToMusicSelection();
                return;
            case 27:
                ((VideotompsFragment) owner).handleBackPress();
                return;
            case 28:
                ((PlayerFragment) owner).handlePlayerBackPress();
                return;
            // Reached by kind 29 and by any kind not listed above, such as 1, 7, 17, 18 or 21;
            // each of them casts the owner to YtActivity.
            default: {
                // kind 29: in full screen, back leaves full screen; otherwise it closes the player.
                YtActivity ytActivity = (YtActivity) owner;
                // The flag is read at each press, so its value at that moment decides between
                // leaving full screen and finishing.
                if (ytActivity.backPressHandled) {
                    // A fresh FullscreenHandler of kind 2 over this activity performs the exit,
                    // and the activity stays open.
                    new FullscreenHandler(ytActivity, 2).onExitFullscreen();
                } else {
                    ytActivity.finish();
                }
            }
        }
    }

    /** Pops destinationId off the NavHost's back stack when MainActivity hosts the fragment. */
    private static void navigateUp(Fragment fragment, int destinationId) {
        // getActivity is null for a detached fragment; the instanceof test then fails, so the call
        // does nothing.
        FragmentActivity activity = fragment.getActivity();
        // Only MainActivity offers navigateUpIfCurrent, and the destination id is passed through
        // unchanged.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).navigateUpIfCurrent(destinationId);
        }
    }
}
