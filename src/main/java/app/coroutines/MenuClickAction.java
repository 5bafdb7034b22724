/*
 * Runs one menu or callback action for the main screen, picked by an integer id fixed at
 * construction. invoke(Object) is the Function1 entry point: it casts the argument to a View,
 * String or Boolean according to the id and passes it to one of three typed handlers, each a
 * switch on the same id. View handlers react to taps on the selected video's menus. Many of them
 * create a new instance with another id as the callback of a dialog or background job, whose
 * result later comes back through invoke(String) or onFavouriteResult. All state lives on the
 * activity's fields and on static flags of MainActivity, Home and Search.
 */
package app.coroutines;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.material.datepicker.g_2;
import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.project.videomusicplayer.view_models.VaultViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import ads.AdGate;
import app.base.fragment.CoroutineLauncher;
import app.callbacks3.LambdaDispatcher;
import app.converter.callbacks.MediaScanListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.download.sheet.Checks;
import app.gallery.UpdateVideoCoroutine;
import app.gallery.VaultEncryptTask;
import app.gallery.VideoCheckAndRun;
import app.list.PlaylistAdapter2;
import app.media2.MediaHelper;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.ActivityMainBinding;
import app.task.PreconditionChecker;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.navigation.NavDestination;
import views.ViewFinder;
import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

// This class implements Function1 for handling menu item actions
public final class MenuClickAction extends Lambda implements Function1 {
    /**
     * Chooses the branch in every switch below and also decides which argument type invoke(Object)
     * casts to. Ids with no case of their own fall into each handler's default branch.
     */
    public final int actionId;
    /**
     * Host screen whose public fields (selected video or music, sheets, loading dialog, view mode)
     * every branch reads and changes.
     */
    public final MainActivity activity;

    // Constructor with action ID
    public MenuClickAction(MainActivity activity, int actionId) {
        // Declares an arity of one to Kotlin's Lambda base, matching Function1.
        super(1);
        this.activity = activity;
        this.actionId = actionId;
    }

    /**
     * Handles ids 3 to 7, 9, 11, 12, 14, 16, 17, 18 and 21. Any other id that reaches it, such as
     * 23 from invoke(Object), runs the default favourite toggle. The View argument is never read.
     */
    public void invoke(View it) {
        switch (actionId) {

        // Add to playlist: closes the options sheet, sets up the playlist list and opens the
        // playlist sheet.
        case 3:{
        activity.getPlayerFunctions();
        MediaHelper.trackShareEvent(activity, "vid_add_plylst");
        BottomSheetDialog dialog = activity.videoOptionsSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        RecyclerView recycler = activity.playlistRecycler;
        if (recycler != null) {
            PlaylistAdapter2 playlistAdapter = null;
            // The adapter is built over the view model's current videoList. With no video list
            // adapter, setAdapter(null) leaves the recycler with no adapter at all, yet the sheet
            // below is still shown.
            ActivityHolder adapter = activity.videoListAdapter;
            if (adapter != null) {
                playlistAdapter = new PlaylistAdapter2(activity.getGalleryViewModel().videoList, adapter, activity);
            }
            recycler.setAdapter(playlistAdapter);
        }
        // Shown even when no playlist recycler exists.
        Dialog playlistSheet = activity.playlistSheet;
        if (playlistSheet != null) {
            playlistSheet.show();
        }
        break;
}

        // Play the selected video. Only the vault videos destination passes true to
        // playSingleVideo. A null current destination counts as any other screen.
        case 4:{
        BottomSheetDialog dialog = activity.videoOptionsSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            ActivityMainBinding binding = activity.binding;
            // The nav host view gives the nav host id. A cast or
            // lookup failure is logged and no video is played.
            int navHostFragmentId = ((FragmentContainerView) binding.navHostFragment).getId();
            NavDestination currentDest = e_2.E(activity, navHostFragmentId).getCurrentDestination();
            if (currentDest != null && currentDest.getId() == R.id.vaultVideosFragment) {
                activity.playSingleVideo(true);
            } else {
                activity.playSingleVideo(false);
            }
        } catch (Exception e) {
            Log.e("error", "navigate: ", e);
        }
        break;
}

        // The whole delete continuation is handled by the activity.
        case 5:{
        activity.resumeDeleteFlow();
        break;
}

        // Audio extraction. Nothing happens without a selected video, and a path that no longer
        // exists only shows a toast.
        case 6:{
        if (activity.hasVideoPermissions()) {
        VideosModel videoFile = activity.selectedVideo;
        if (videoFile != null) {
            File videoFile2 = new File(videoFile.getPath());
            if (videoFile2.exists()) {
                BottomSheetDialog dialog = activity.videoOptionsSheet;
                if (dialog != null) dialog.dismiss();
                // Start the conversion service
                Intent serviceIntent = new Intent(activity, Mp4ToMp3ConverterService.class);
                serviceIntent.putExtra("mp4FilePath", videoFile2.getPath());
                // A static field, so every enqueued conversion sees the last activity assigned
                // here. It is set before enqueueing so the value is already in place when the work
                // runs.
                Mp4ToMp3ConverterService.hostActivity = activity;
                ComponentName cn = new ComponentName(activity, Mp4ToMp3ConverterService.class);
                // enqueueWork looks up the enqueuer, fixes its job id and enqueues under one lock.
                // This keeps another thread from interleaving between these steps for the same
                // component.
                JobIntentService.enqueueWork(activity, cn, 1, serviceIntent);
            } else {
                Toast.makeText(activity, "Video file does not exist", Toast.LENGTH_SHORT).show();
            }
        }
} else {
        Toast.makeText(activity, "Allow Audio and video both permission", Toast.LENGTH_SHORT).show();
}
        break;
}

        // Trim check. Each test either gives SharedInstance.INSTANCE as the success marker or an
        // ErrorMessageException carrying the toast text. The first failing test wins.
        case 7:{
        if (activity.hasVideoPermissions()) {
        VideosModel videoModel = activity.selectedVideo;
        if (videoModel != null) {
            Object operationResult;
            File videoFile = new File(videoModel.getPath());
            // Set before any check runs, so it stays true even when validation fails below.
            Home.pendingOpen = true;
            // Validate the file before trimming
            if (!videoFile.exists() || !videoFile.isFile()) {
                operationResult = new ErrorMessageException("Video file does not exist or is not a valid file.");
            } else if (videoFile.length() <= 0L) {
                operationResult = new ErrorMessageException("Video file is empty.");
            } else if (StringsKt.contains(videoFile.getName(), "temp", true) || StringsKt.startsWith(videoFile.getName(), "tmp", true))
                {
                operationResult = new ErrorMessageException("Cannot process temporary video files.");
            } else {
                // Any path containing Downloads/TRIM VIDEOS, compared without case, is refused as
                // already trimmed.
                String str = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS").getAbsolutePath();
                if (StringsKt.contains(videoFile.getAbsolutePath(), str, true)) {
                    operationResult = new ErrorMessageException("You Can not trim this video again.");
                } else {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(videoFile.getAbsolutePath());
                        // The duration comes back in milliseconds as text. A missing or
                        // non-numeric value stays 0 and fails the limit. For example, "9500" is
                        // refused, while "10000" passes because the test is strictly below 10000.
                        String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        long duration = 0;
                        if (dur != null) {
                            Long val = StringsKt.toLongOrNull(dur);
                            if (val != null) duration = val;
                        }
                        if (duration < 10000L) {
                            operationResult = new ErrorMessageException("Video length should be greater than 10 seconds.");
                        } else {
                            operationResult = SharedInstance.INSTANCE;
                        }
                    } catch (Exception e) {
                        // Any failure in setDataSource or extractMetadata becomes a toast message
                        // instead of propagating.
                        operationResult = new ErrorMessageException("Unable to retrieve video metadata: " + e.getMessage());
                    } finally {
                        try {
                            retriever.release();
                        } catch (IOException e) {
                            // release() is declared to throw IOException. sneakyThrow rethrows the
                            // same object unwrapped, so it leaves this method as the original
                            // checked exception.
                            throw sneakyThrow(e);
                        }
                    }
                }
            }
            // Handle result
            if (operationResult instanceof SharedInstance) {
                    Search.isSearchPaused = false;
                    BottomSheetDialog dialog = activity.videoOptionsSheet;
                    if (dialog != null) dialog.dismiss();
                    activity.getGalleryViewModel().trimVideoRequest.postValue(Boolean.TRUE);
            } else if (operationResult instanceof ErrorMessageException) {
                Search.isSearchPaused = false;
                Toast.makeText(activity, ((ErrorMessageException) operationResult).message, Toast.LENGTH_SHORT).show();
            }
        }

        // With permission granted but no selection, this toast is the only feedback.
        if (videoModel == null) Toast.makeText(activity, "No video file selected", Toast.LENGTH_SHORT).show();
    } else {
        Toast.makeText(activity, "Allow Audio and video both permission", Toast.LENGTH_SHORT).show();
}
        break;
}

        // Rename: opens the rename dialog seeded with the current name. The entered text comes
        // back through id 8 in invoke(String).
        case 9:{
        BottomSheetDialog dialog = activity.videoOptionsSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.getPlayerFunctions();
        MediaHelper.trackShareEvent(activity, "vid_rename");
        VideosModel videoFile = activity.selectedVideo;
        if (videoFile != null) {
            Dialog renameDialog = activity.getPlayerFunctions().createRenameDialog(activity, videoFile.getName(), false, new MenuClickAction(activity, 8));
            if (renameDialog != null) {
                renameDialog.show();
            }
        }
        break;
}

        // Delete: the confirmation answer arrives as text through id 10.
        case 11:{
        activity.getPlayerFunctions();
        MediaHelper.trackShareEvent(activity, "vid_del");
        BottomSheetDialog dialog = activity.videoOptionsSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both flags are set before the dialog opens, so they stay set even if the user cancels.
        Home.pendingOpen = true;
        Home.resumeRefresh = true;
        Dialog deleteDialog = activity.getPlayerFunctions().createDeleteDialog(activity, new MenuClickAction(activity, 10));
        if (deleteDialog != null) {
            deleteDialog.show();
        }
        break;
}

        // Share or export. On the vault screen the file is handed to a background job. Elsewhere
        // it is shared directly. Unlike ids 4 and 17, a failure in the destination lookup is not
        // caught here.
        case 12:{
        // Checking if on Vault screen
        ActivityMainBinding binding = activity.binding;
        NavDestination currentDest = e_2.E(activity, ((FragmentContainerView) binding.navHostFragment).getId()).getCurrentDestination();
        if (currentDest != null && currentDest.getId() == R.id.vaultVideosFragment) {
            BottomSheetDialog dialog = activity.videoOptionsSheet;
            if (dialog != null) dialog.dismiss();
            dialog = activity.hiddenVideoBottomSheetDialog;
            if (dialog != null) dialog.dismiss();
            VideosModel videoFile = activity.selectedVideo;
            if (videoFile != null) {
                // The export copy keeps every field of the selected video except the last two
                // constructor arguments, which are replaced with the values shown. The original
                // model is left untouched.
                VideosModel exportVideo = new VideosModel(videoFile.getName(), videoFile.getSize(), videoFile.getResolution(), videoFile.getThumbnail(), videoFile.getDuration(), videoFile.getPath(), videoFile.getId(), videoFile.isFav(), videoFile.isRecent(),
                        videoFile.getLastDuration(), videoFile.getTotalDuration(),
                        videoFile.getType(), videoFile.getUri(), videoFile.getActualPath(),
                        videoFile.getParentId(), videoFile.getFolderIndex(), null, 0);
                // The copy made above still carries the same path, so this file is the one the job
                // receives.
                File file = new File(videoFile.getPath());
                File filesDir = activity.getFilesDir();
                if (file.exists() && filesDir != null) {
                    try {
                        String vidPath = file.getPath();
                        Dialog loadingDialog = activity.loadingDialog;
                        // The loading dialog is dismissed here only if launching throws. Otherwise
                        // closing it is left to the launched job.
                        if (loadingDialog != null) loadingDialog.show();
                        // Runs VideoPathUpdater on the IO dispatcher inside the activity's
                        // lifecycle coroutine scope, so it is tied to that lifecycle rather than
                        // to this call.
                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(activity), Dispatchers.getIO(), 0, new VideoPathUpdater(exportVideo, vidPath, activity, null), 2);
                    } catch (Exception e) {
                        Dialog loadingDialog = activity.loadingDialog;
                        if (loadingDialog != null) loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                }
            }
        } else {
            BottomSheetDialog dialog = activity.videoOptionsSheet;
            if (dialog != null) dialog.dismiss();
            dialog = activity.hiddenVideoBottomSheetDialog;
            if (dialog != null) dialog.dismiss();
            VideosModel videoFile = activity.selectedVideo;
            if (videoFile != null) {
                activity.getPlayerFunctions();
                MediaHelper.shareVideo(activity, new File(videoFile.getPath()));
            }
        }
        break;
}

        // The loading dialog is shown in every case, but the storage request (continued by id 13)
        // is made only on the vault screen with a selected video.
        case 14:{
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }
        if (MainActivity.isOnVaultVideosScreen(activity) && activity.selectedVideo != null) {
            activity.requestStoragePermission(new MenuClickAction(activity, 13));
        }
        break;
}

        // Delete from the hidden-video sheet. The confirmation text comes back through id 15.
        case 16:{
        BottomSheetDialog dialog = activity.hiddenVideoBottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog deleteDialog = activity.getPlayerFunctions().createDeleteDialog(activity, new MenuClickAction(activity, 15));
        if (deleteDialog != null) {
            deleteDialog.show();
        }
        break;
}

        // Same play logic as id 4, but started from the hidden-video sheet, so that sheet is
        // closed instead of the options sheet.
        case 17:{
    // Dismiss hidden video sheet first
    BottomSheetDialog hiddenVideoSheet = activity.hiddenVideoBottomSheetDialog;
    if (hiddenVideoSheet != null) {
        hiddenVideoSheet.dismiss();
    }

    try {
        ActivityMainBinding binding = activity.binding;
        NavDestination currentDestination = e_2.E(activity, ((FragmentContainerView) binding.navHostFragment).getId()).getCurrentDestination();

        if (currentDestination != null && currentDestination.getId() == R.id.vaultVideosFragment) {
            activity.playSingleVideo(true);
        } else {
            activity.playSingleVideo(false);
        }
    } catch (Exception e) {
        Log.e("error", "navigate: ", e);
    }

            break;
        }
        // Same flow as id 12, except the destination lookup is inside the try, so any failure is
        // only printed.
        case 18:{
    try {
        ActivityMainBinding binding = activity.binding;
        NavDestination currentDestination = e_2.E(activity, ((FragmentContainerView) binding.navHostFragment).getId()).getCurrentDestination();

        if (currentDestination != null && currentDestination.getId() == R.id.vaultVideosFragment) {
            BottomSheetDialog videoOptionsSheet = activity.videoOptionsSheet;
            if (videoOptionsSheet != null) {
                videoOptionsSheet.dismiss();
            }

            // Dismiss hidden video sheet
            BottomSheetDialog hiddenVideoSheet = activity.hiddenVideoBottomSheetDialog;
            if (hiddenVideoSheet != null) {
                hiddenVideoSheet.dismiss();
            }

            // Process the selected video
            VideosModel selectedVideo = activity.selectedVideo;
            if (selectedVideo != null) {
                VideosModel exportVideo = new VideosModel(
                    selectedVideo.getName(),
                    selectedVideo.getSize(),
                    selectedVideo.getResolution(),
                    selectedVideo.getThumbnail(),
                    selectedVideo.getDuration(),
                    selectedVideo.getPath(),
                    selectedVideo.getId(),
                    selectedVideo.isFav(),
                    selectedVideo.isRecent(),
                    selectedVideo.getLastDuration(),
                    selectedVideo.getTotalDuration(),
                    selectedVideo.getType(),
                    selectedVideo.getUri(),
                    selectedVideo.getActualPath(),
                    selectedVideo.getParentId(),
                    selectedVideo.getFolderIndex(),
                    null,
                    0
                );

                File videoFile = new File(selectedVideo.getPath());
                File filesDir = activity.getFilesDir();

                if (videoFile.exists() && filesDir != null) {
                    try {
                        // Equal to the export copy's path. The job receives the original location.
                        String originalPath = selectedVideo.getPath();

                        // Show loading dialog
                        Dialog loadingDialog = activity.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }

                        CoroutineLauncher.launch(
                            PreconditionChecker.lifecycleScopeOf(activity),
                            Dispatchers.getIO(),
                            0,
                            new VideoPathUpdater(exportVideo, originalPath, activity, null),
                            2
                        );

                    } catch (Exception e) {
                        Dialog loadingDialog = activity.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Unlike id 12, only the hidden-video sheet is closed on this path.
            BottomSheetDialog hiddenVideoSheet = activity.hiddenVideoBottomSheetDialog;
            if (hiddenVideoSheet != null) {
                hiddenVideoSheet.dismiss();
            }

            VideosModel selectedVideo = activity.selectedVideo;
            if (selectedVideo != null) {
                activity.getPlayerFunctions();
                MediaHelper.shareVideo(activity, new File(selectedVideo.getPath()));
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }

            break;
        }
        // Gate before the new-playlist dialog (id 20). The parity of viewMode decides whether that
        // dialog opens at once or is handed to f_2.A1 wrapped in a CounterCallbackTask.
        case 21:{
    MenuClickAction action = new MenuClickAction(activity, 20);
    Log.d("TAG", "showIntAd: " + activity.viewMode);
    if (!AdGate.shouldShowAds() && f_2.X0(activity) && MainActivity.canShowInterstitial) {
        int count = activity.viewMode;
        // When the first branch applies and viewMode is, say, 2, it becomes 3 and the dialog opens
        // directly. The next tap sees 3, which is odd, so it goes to f_2.A1.
        if (count % 2 != 0) {
            f_2.A1(activity, new CounterCallbackTask(0, activity, action));
        } else {
            activity.viewMode = count + 1;
            action.invoke((Object) "done");
        }
    } else {
        // Here an even count is bumped to odd, an odd count is left as it is, the static flag is
        // re-armed, and the dialog always opens.
        int count = activity.viewMode;
        if (count % 2 == 0) {
            activity.viewMode = count + 1;
        }

        MainActivity.canShowInterstitial = true;
        action.invoke((Object) "done");
    }
            break;
        }
// Favourite toggle, also reached by unlisted ids such as 23. Removal happens synchronously. Adding
// goes through a view model job whose result comes back through id 22.
default: {
                    VideosModel videoFile = activity.selectedVideo;
                    if (videoFile != null) {

                        if (videoFile.isFav()) {

                            activity.getGalleryViewModel().setVideoFavorite(videoFile, false);
                            activity.showSnackbar("Video removed from Favourite successfully");

                        } else {
    GalleryViewModel viewModel = activity.getGalleryViewModel();
    // The result is reported through action 22
    MenuClickAction callback = new MenuClickAction(activity, 22);
    CoroutineLauncher.launch(ViewFinder.viewModelScope(viewModel), Dispatchers.getIO(), 0, new VideoCheckAndRun(viewModel, videoFile, callback, null), 2);
}
// Dismissed whichever way the toggle went, but only when a video was selected.
BottomSheetDialog playlistSheet = activity.playlistSheet;
Checks.requireNotNull(playlistSheet);
playlistSheet.dismiss();
                    }

            break;
        }
        } // END SWICH
    }

    @Override
    public Object invoke(Object ob) {
        switch (actionId) {
            case 0:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 1:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            // Playlist-change result: false does nothing. True closes the sheet, cancels any video
            // load still running, empties the list and starts loading recent videos again.
            case 2: {
                Boolean ob1 = (Boolean) ob;
                if (ob1) {
                    BottomSheetDialog playlistSheet = activity.playlistSheet;
                    if (playlistSheet != null) {
                        playlistSheet.dismiss();
                    }
                    Job videoLoadJob = activity.getGalleryViewModel().videoLoadJob;
                    if (videoLoadJob != null) {
                        videoLoadJob.cancel(null);
                    }
                    activity.getGalleryViewModel().videoList.clear();
                    activity.getGalleryViewModel().loadRecentVideos();
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 4:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 5:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 6:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 7:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 8:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 9:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 10:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 11:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 12:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 13:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 14:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 15:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 16:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 17:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 18:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 19:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 20:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 21:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 22:
                this.onFavouriteResult((Boolean) ob);
                return Unit.INSTANCE;
            case 23:
                this.invoke((View) ob);
                return Unit.INSTANCE;
            case 24:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 25:
                this.invoke((String) ob);
                return Unit.INSTANCE;
            case 26:
                this.onFavouriteResult((Boolean) ob);
                return Unit.INSTANCE;
            default:
                this.invoke((String) ob);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles text results from dialogs and jobs for ids 0, 1, 8, 10, 13, 15, 19, 20, 24 and 25.
     * From invoke(Object), the default branch only sees ids outside 0 to 26. The text is read only
     * by ids 8, 10, 15 and 19.
     */
    public void invoke(String text) {
        switch (actionId) {

// Moves the selected music into the vault. The loading dialog opens even when no music is
// selected.
case 0:{
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                MusicModel selectedMusic = activity.selectedMusic;
                if (selectedMusic != null) {
                    activity.vaultViewModel.getValue().addMusicToVault(selectedMusic, new OpenMusicAction(activity, selectedMusic, 0));
                }
                break;
}

// Encrypts the selected video into the vault on the IO dispatcher of the vault view model's scope.
// The LambdaDispatcher is passed as the task's completion.
case 1:{
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                VideosModel video = activity.selectedVideo;
                if (video != null) {
                    VaultViewModel vaultViewModel = activity.vaultViewModel.getValue();
                    LambdaDispatcher encryptLambda = new LambdaDispatcher(17, activity, video);
                    CoroutineLauncher.launch(ViewFinder.viewModelScope(vaultViewModel), Dispatchers.getIO(), 0, new VaultEncryptTask(vaultViewModel, video, encryptLambda, null), 2);
                }
                break;
}

// Rename with the text entered in the dialog from id 9, keeping the original file's extension and
// parent folder. An existing target name stops it with a snackbar.
case 8:{
                // Rename operation
                VideosModel selectedVideo = activity.selectedVideo;
                if (selectedVideo != null) {
                    String originalPath = selectedVideo.getPath();
                    String extension = CollectionUtils.extensionOf(new File(selectedVideo.getPath()));
                    File newFile = new File(new File(selectedVideo.getPath()).getParentFile(), g_2.k(text, ".", extension));

                    if (newFile.exists()) {
                        activity.showSnackbar("Name already exist");
                    } else if (Build.VERSION.SDK_INT > 29) {
                        // Android 11+ logic
                        try {
                            activity.currentPath = text;

                            // The MediaStore id is appended to the external video content URI, so
                            // id 42 gives .../video/media/42.
                            List<Uri> uris = CoroutineLauncher.singleUriList(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedVideo.getId())));

                            if (Build.VERSION.SDK_INT < 30) {
                                break;
                            }
                            ContentResolver contentResolver = activity.getContentResolver();
                            PendingIntent editPendingIntent = contentResolver != null
                                ? MediaStore.createWriteRequest(contentResolver, (Collection) uris)
                                : null;

                            IntentSenderRequest intentSenderRequest = null;
                            if (editPendingIntent != null) {
                                IntentSender intentSender = editPendingIntent.getIntentSender();
                                if (intentSender != null) {
                                    intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                                }
                            }
                            ActivityResultLauncher launcher = activity.renameLauncher;
                            // A missing pending intent or sender leaves the request null. Any
                            // failure in building or launching it only gets logged.
                            Checks.requireNotNull(intentSenderRequest);
                            launcher.launch(intentSenderRequest);
                        } catch (Exception e) {
                            Log.e("error", "requestRenamePermissionAbove11: ", e);
                        }
                    } else {
                        // Android 10 and below
                        if (activity.isOnExternalStorage(new File(selectedVideo.getPath()))) {
                            File file = new File(selectedVideo.getPath());
                            List<UriPermission> uriPermissions = activity.getContentResolver().getPersistedUriPermissions();

                            boolean hasPermission = false;
                            // Every grant whose volume id is a prefix of the file path overwrites
                            // hasPermission with whether that grant is a tree root, so the last
                            // matching grant decides. When nothing matches, the result is false.
                            for (UriPermission p : uriPermissions) {
                                // Check if storage volume matches
                                String volId = MainActivity.getStorageVolumeId(p.getUri());
                                if (volId != null) {
                                   if (StringsKt.startsWith(file.getAbsolutePath(), volId, false)) {
                                      hasPermission = MainActivity.isTreeRootUri(p.getUri());
                                   }
                                }
                            }

                            if (!hasPermission) {
                                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                                // The folder picker result arrives in the activity under
                                // deleteRequestCode. The rename stops here and is not retried in
                                // this method.
                                activity.startActivityForResult(intent, activity.deleteRequestCode);
                                return;
                            }
                        }

                        // Files on external storage are copied through the persisted tree grants
                        // on the IO dispatcher. The outcome is collected in the ObjectRef
                        // passed to the job.
                        if (activity.isOnExternalStorage(new File(selectedVideo.getPath()))) {
                            File originalFile = new File(originalPath);
                            Dialog loadingDialog = activity.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }

                            List<UriPermission> persistedUriPermissions = activity.getContentResolver().getPersistedUriPermissions();
                            Ref.ObjectRef success = new Ref.ObjectRef();
                            CoroutineLauncher.launch(
                                PreconditionChecker.lifecycleScopeOf(activity),
                                Dispatchers.getIO(),
                                0,
                                new CopyTreeFilesJob(persistedUriPermissions, success, activity, originalFile, newFile, text, null),
                                2
                            );
                        } else {
                            // For other files, File.renameTo is tried first. If it fails,
                            // renameMediaStoreFile gets the same callback. Any exception reports
                            // "notDone".
                            MediaHelper helper = activity.getPlayerFunctions();
                            File originalFile = new File(selectedVideo.getPath());
                            RenameCallback callback = new RenameCallback(activity, newFile, text, 1);

                            try {
                                // After a successful rename, the old path is scanned so the media
                                // index drops it. A leftover original is deleted first, and errors
                                // there are swallowed so "done" is still reported.
                                if (originalFile.renameTo(newFile)) {
                                    if (originalFile.exists()) {
                                        try {
                                            originalFile.delete();
                                            MediaScannerConnection.scanFile(helper.getContext(), new String[]{originalFile.getAbsolutePath()}, null, new MediaScanListener(3));
                                        } catch (Exception e) {}
                                    } else {
                                        MediaScannerConnection.scanFile(helper.getContext(), new String[]{originalFile.getAbsolutePath()}, null, new MediaScanListener(4));
                                    }
                                    callback.invoke((Object) "done");
                                } else {
                                    helper.renameMediaStoreFile(originalFile, newFile, callback);
                                }
                            } catch (Exception e) {
                                Log.e("error", "renameVideo: ", e);
                                callback.invoke((Object) "notDone");
                            }
                        }
                    }
                }
                break;
}

// Only the exact text "doIt" from the confirmation dialog deletes anything. On the vault screen
// the work goes to LoadLastVideoJob, and elsewhere the activity deletes the current video.
case 10:{
                if (Checks.isEqual(text, "doIt")) {
                    ActivityMainBinding binding = activity.binding;
                    NavDestination currentDest = e_2.E(activity, ((FragmentContainerView) binding.navHostFragment).getId()).getCurrentDestination();
                    if (currentDest != null && currentDest.getId() == R.id.vaultVideosFragment) {
                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(activity), null, 0, new LoadLastVideoJob(activity, null), 3);
                    } else {
                        activity.deleteCurrentVideo();
                    }
                }
                break;
}

// Continuation of id 14 once storage access is granted. The export job runs in the activity's
// lifecycle scope.
case 13:{
                VideosModel videoModel = activity.selectedVideo;
                if (videoModel != null) {
                    CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(activity), null, 0, new VideoExportToDocuments(videoModel, activity, null), 3);
                }
               break;
}

// Confirmation from the hidden-video sheet, again accepted only as "doIt". Off the vault screen,
// the activity's isHidden flag decides between an IO update job and setVideoFavorite(true).
case 15:{
                if (Checks.isEqual(text, "doIt")) {
                    if (MainActivity.isOnVaultVideosScreen(activity)) {
                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(activity), null, 0, new VideoPlaybackRetryStarter(activity, null), 3);
                    } else {
                        VideosModel videoModel = activity.selectedVideo;
                        if (videoModel != null) {
                            GalleryViewModel viewModel = activity.getGalleryViewModel();
                            if (!activity.isHidden) {
                                CoroutineLauncher.launch(ViewFinder.viewModelScope(viewModel), Dispatchers.getIO(), 0, new UpdateVideoCoroutine(viewModel, videoModel, null), 2);
                            } else {
                                viewModel.setVideoFavorite(videoModel, true);
                            }
                        }
                    }
                }
                break;
}

// Receives the name entered in the new-playlist dialog and hands it to DismissDialogAction on the
// IO dispatcher.
case 19:
    CoroutineLauncher.launch(
        PreconditionChecker.lifecycleScopeOf(activity),
        Dispatchers.getIO(), 0,
        new DismissDialogAction(activity, text, null),
        2
    );
    break;
// Reached once the gate of id 21 lets it through. The text is ignored, and the dialog's entered
// name returns through id 19.
case 20: {
    Dialog playlistDialog = activity.getPlayerFunctions()
        .createNewPlaylistDialog(activity, null, new MenuClickAction(activity, 19));
    if (playlistDialog != null) {
        playlistDialog.show();
    }
    break;
}
// Same as id 0 except that OpenMusicAction gets variant 1.
case 24:{
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                MusicModel musicModel = activity.selectedMusic;
                if (musicModel != null) {
                    activity.vaultViewModel.getValue().addMusicToVault(musicModel, new OpenMusicAction(activity, musicModel, 1));
                }
                break;
            }
// Runs only while mediaPending is set. It clears the three audio lists and hides the loading
// dialog, and reloads audio only if video permissions are held.
case 25: {
                boolean bool = MainActivity.canShowInterstitial;
                if (activity.getGalleryViewModel().mediaPending) {
                    MainActivity.isAdShowing = true;
                    activity.getGalleryViewModel().audioMediaList.clear();
                    activity.getGalleryViewModel().audioMediaListAll.clear();
                    activity.getGalleryViewModel().audioCacheList.clear();
                    Dialog loadingDialog = activity.loadingDialog;
                    Checks.requireNotNull(loadingDialog);
                    loadingDialog.hide();
                    if (activity.hasVideoPermissions()) {
                        activity.getGalleryViewModel().loadAudioMedia(activity.getPreferences());
                    }
                }
                break;
            }
            // Runs only once audioLoaded is set. It clears the folder and video lists, then
            // reloads video media and media files, and the reload needs video permissions.
            default: {
                boolean bool = MainActivity.canShowInterstitial;
                if (activity.getGalleryViewModel().audioLoaded) {
                    MainActivity.isAdShowing = true;
                    activity.getGalleryViewModel().folderList.clear();
                    activity.getGalleryViewModel().allVideos.clear();
                    activity.getGalleryViewModel().videoFolderList.clear();

                    if (activity.hasVideoPermissions()) {
                        // Load video media files
                        GalleryViewModel viewModel = activity.getGalleryViewModel();
                        SharedPreferences preferences = activity.getPreferences();
                        AdGate.shouldShowAds();
                        viewModel.loadVideoMedia(preferences);

                        // Load folder data
                        GalleryViewModel viewModel1 = activity.getGalleryViewModel();
                        SharedPreferences preferences1 = activity.getPreferences();
                        AdGate.shouldShowAds();
                        viewModel1.loadMediaFiles(preferences1);
                    }
                }
                break;
            }
    } // END SWICH
    }

    /**
     * The success flag is ignored in both branches. Id 22 shows the added-to-favourites snackbar
     * and swallows any error. Every other id, such as 26, dismisses progress through a coroutine
     * on the main dispatcher.
     */
    public void onFavouriteResult(boolean success) {
        switch (actionId) {
            case 22:
                try {
                    activity.showSnackbar("Video added to Favourite successfully");
                } catch (Exception e) {
                }
                return;

            default: {
                LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScopeOf(activity);
                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new DismissProgressCoroutine(activity, null), 2);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at runtime,
        // so the original exception is thrown as it is. The declared return type exists only so
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
