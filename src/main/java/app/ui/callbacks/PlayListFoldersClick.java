package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.fragment.CoroutineLauncher;
import app.common.DialogCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import app.media2.MediaHelper;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;

/**
 * Click handler for the playlist-folder options menu. Variant 0 opens a confirmation dialog built
 * with PlayListFoldersLambda mode 1, variant 1 plays all, and any other value renames.
 */
public final class PlayListFoldersClick extends Lambda implements Function1 {
    /** Selects which menu action this instance handles. */
    public final int variant;
    public final PlayListFolders folders;
    public final FragmentActivity activity;

    public PlayListFoldersClick(PlayListFolders playListFolders, FragmentActivity fragmentActivity, int i) {
        super(1);
        this.variant = i;
        this.folders = playListFolders;
        this.activity = fragmentActivity;
    }

    public final void invoke(View view) {
        FragmentActivity activity = this.activity;
        PlayListFolders folders = this.folders;
        switch (this.variant) {
            case 0: {
                BottomSheetDialog menuDialog = folders.bottomSheetDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
                folders.getVideoPlayerFunction();
                Dialog dialog = MediaHelper.createDeleteDialog(activity, new PlayListFoldersLambda(folders, 1));
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 1: {
                // The static launch source is set before any checks, so it changes even when
                // nothing ends up playing.
                PlayerActivityExo.eventPrefix = "plylst_fldr";
                folders.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(activity, "plylst_fldr_play_all_vid");
                BottomSheetDialog menuDialog = folders.bottomSheetDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
                // Play-all continues only from MainActivity with a selected playlist. Otherwise
                // the menu just closes.
                if (activity instanceof MainActivity) {
                    ParentPlaylistModel playlist = folders.parentPlaylist;
                    if (playlist != null) {
                        // The loading dialog is shown before the refresh is launched.
                        Dialog loadingDialog = ((MainActivity) activity).loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // The refresh runs in the fragment's lifecycle scope, and
                        // PlayListFoldersRefresh receives a null continuation.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(folders), null, 0, new PlayListFoldersRefresh(folders, playlist, null), 3);
                    }
                }
                return;
            }
            default: {
                folders.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(activity, "plylst_fldr_rename");
                BottomSheetDialog menuDialog = folders.bottomSheetDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
                // Rename needs a selected playlist, whose current name is passed to the dialog.
                ParentPlaylistModel playlist = folders.parentPlaylist;
                if (playlist != null) {
                    Dialog dialog = folders.getVideoPlayerFunction().createRenameDialog(activity, playlist.getName(), true, new DialogCallback(26, folders, playlist));
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
        }
    }

    /**
     * Generic entry point. Every variant expects a View, so any other argument throws
     * ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((View) obj);
                return unit;
            case 1:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
