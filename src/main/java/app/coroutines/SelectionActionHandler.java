/*
 * Acts on a confirmation result for deleting selected media in the main activity; only the string
 * "doIt" leads to any work. type picks the path: 0 and 1 handle music and launch different
 * coroutines, and any other value handles videos. isBatch chooses between the passed list and the
 * activity's single selected item. Above API 29, batch work is launched into musicJob and single
 * items go through a write-permission request for a content Uri. At 29 and below, the loading
 * dialog is shown and IO work is launched with the done callback.
 */
package app.coroutines;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import app.media2.MediaHelper;
import app.task.PreconditionChecker;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SelectionActionHandler extends Lambda implements Function1 {
    /**
     * 0 and 1 select the music paths; every other value selects the video path.
     */
    public final int type;
    /**
     * When true the passed list is used; when false the activity's selectedMusic or selectedVideo
     * is used and items is ignored.
     */
    public final boolean isBatch;
    /**
     * Read as a List only in batch mode. On the video path each element is cast to VideosModel
     * inside the try block, so an element of another type is caught there and its stack trace
     * printed.
     */
    public final Object items;
    /**
     * Typed as Object but cast to MainActivity on every path. The size and isEmpty checks and the
     * snackbar calls run outside any try block, so a failing cast there propagates to the caller.
     */
    public final Object activity;
    /**
     * Passed only to the coroutines launched at API 29 and below; the launches on newer API levels
     * do not receive it.
     */
    public final Function0 onDone;

    public SelectionActionHandler(boolean isBatch, Object items, Object activity, Function0 onDone, int type) {
        super(1);
        this.type = type;
        this.isBatch = isBatch;
        this.items = items;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Runs the branch chosen by type. Any result other than "doIt" returns with no side effects.
     * Exceptions inside the try blocks are printed and swallowed, so the caller is not told of a
     * failure.
     */
    public final void invoke(String result) {
        int type = this.type;
        Object items = this.items;
        Object activity = this.activity;
        Function0 onDone = this.onDone;
        boolean isBatch = this.isBatch;
        switch (type) {
            case 0:
                Checks.checkNotNullParameter(result, "it");
                if (Checks.areEqual(result, "doIt")) {
                    // Batch mode works from the passed list. Single mode ignores it and reads the
                    // activity's selectedMusic.
                    if (isBatch) {
                        // An empty list launches nothing and only shows the snackbar prompt in the
                        // else branch.
                        if (((List) items).size() > 0) {
                            // The items are appended to selectedMusicList instead of replacing it,
                            // so entries already in that list stay there.
                            try {
                                ((MainActivity) activity).selectedMusicList.addAll((Collection) (List) items);
                                // API levels above 29 take a separate path from older devices
                                if (Build.VERSION.SDK_INT > 29) {
                                    try {
                                        // Any earlier musicJob is cancelled, with no cause, before
                                        // the field is overwritten by the new launch.
                                        Job previousJob = ((MainActivity) activity).musicJob;
                                        if (previousJob != null) {
                                            previousJob.cancel(null);
                                        }
                                        MainActivity mainActivity = (MainActivity) activity;
                                        LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                        MainActivity mainActivityCopy = (MainActivity) activity;
                                        List list = (List) items;
                                        // No dispatcher is passed, and unlike the older-API branch
                                        // this one shows no loading dialog and hands over no
                                        // onDone.
                                        mainActivity.musicJob = CoroutineLauncher.launch(scope, null, 0, new DeleteMediaCoroutine(mainActivityCopy, list, null), 3);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // At API 29 and below the loading dialog is shown before the
                                    // job launches.
                                    Dialog dialog = ((MainActivity) activity).loadingDialog;
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    // This branch tracks its job in videoJob even though the media
                                    // here is music, so it cancels and replaces that field, not
                                    // musicJob.
                                    Job previousJob = ((MainActivity) activity).videoJob;
                                    if (previousJob != null) {
                                        previousJob.cancel(null);
                                    }
                                    MainActivity mainActivity = (MainActivity) activity;
                                    LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                    CoroutineContext dispatcher = Dispatchers.getIO();
                                    List list = (List) items;
                                    MainActivity mainActivityCopy = (MainActivity) activity;
                                    // The file work runs on the IO dispatcher and receives onDone.
                                    mainActivity.videoJob = CoroutineLauncher.launch(scope, dispatcher, 0, new MusicFileFilter(mainActivityCopy, list, null, onDone), 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((MainActivity) activity).showSnackbar("Please Select at least one item");
                        }
                    } else {
                        try {
                            // A null selectedMusic, or a path whose file no longer exists, ends
                            // this branch with no message.
                            MusicModel musicModel = ((MainActivity) activity).selectedMusic;
                            if (musicModel != null) {
                                MainActivity mainActivity = (MainActivity) activity;
                                String path = musicModel.getPath();
                                // If getPath returns null, new File throws NullPointerException,
                                // which the catch below prints.
                                if (new File(path).exists()) {
                                    // selectedMusicList is replaced by a one-element list holding
                                    // just this track.
                                    mainActivity.selectedMusicList = CoroutineLauncher.arrayListOf(new MusicModel[]{musicModel});
                                    if (Build.VERSION.SDK_INT > 29) {
                                        mainActivity.getPlayerFunctions();
                                        // If no content Uri is found for the path, nothing more
                                        // happens and no dialog is shown.
                                        Uri uri = MediaHelper.getAudioContentUri(mainActivity, musicModel.getPath());
                                        if (uri != null) {
                                            ArrayList list = new ArrayList<>();
                                            Collections.addAll(list, new Uri[]{uri});
                                            // The permission request gets a one-element Uri list.
                                            MainActivity.requestAudioWritePermission(mainActivity, list);
                                        }
                                    } else {
                                        Dialog dialog = mainActivity.loadingDialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                        // This single-item launch is not stored in any job field,
                                        // so it does not cancel, and is not cancelled by, the
                                        // batch jobs.
                                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(mainActivity), Dispatchers.getIO(), 0, new MusicPathOpener(mainActivity, musicModel, onDone, null), 2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Each case returns, so no case falls through into the next.
                return;
            // Same flow as type 0, but the emptiness test uses isEmpty, different coroutines are
            // launched, and the empty-list prompt differs only in letter case.
            case 1:
                Checks.checkNotNullParameter(result, "it");
                if (Checks.areEqual(result, "doIt")) {
                    if (isBatch) {
                        if (!((Collection) (List) items).isEmpty()) {
                            try {
                                ((MainActivity) activity).selectedMusicList.addAll((Collection) (List) items);
                                if (Build.VERSION.SDK_INT > 29) {
                                    try {
                                        Job previousJob = ((MainActivity) activity).musicJob;
                                        if (previousJob != null) {
                                            previousJob.cancel(null);
                                        }
                                        MainActivity mainActivity = (MainActivity) activity;
                                        LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                        MainActivity mainActivityCopy = (MainActivity) activity;
                                        List list = (List) items;
                                        // Above API 29 this type launches CreateDeleteRequestJob
                                        // into musicJob, again with no dialog and no onDone.
                                        mainActivity.musicJob = CoroutineLauncher.launch(scope, null, 0, new CreateDeleteRequestJob(mainActivityCopy, list, null), 3);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Dialog dialog = ((MainActivity) activity).loadingDialog;
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    Job previousJob = ((MainActivity) activity).videoJob;
                                    if (previousJob != null) {
                                        previousJob.cancel(null);
                                    }
                                    MainActivity mainActivity = (MainActivity) activity;
                                    LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                    CoroutineContext dispatcher = Dispatchers.getIO();
                                    List list = (List) items;
                                    MainActivity mainActivityCopy = (MainActivity) activity;
                                    // At API 29 and below the batch job replaces videoJob and
                                    // receives onDone, as in type 0.
                                    mainActivity.videoJob = CoroutineLauncher.launch(scope, dispatcher, 0, new ExistingMusicPathsCoroutine(mainActivityCopy, list, null, onDone), 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((MainActivity) activity).showSnackbar("Please select at least one item");
                        }
                    } else {
                        try {
                            // Single mode: a null selection or a missing file ends the branch
                            // silently, and a null path is caught as in type 0.
                            MusicModel musicModel = ((MainActivity) activity).selectedMusic;
                            if (musicModel != null) {
                                MainActivity mainActivity = (MainActivity) activity;
                                String path = musicModel.getPath();
                                if (new File(path).exists()) {
                                    mainActivity.selectedMusicList = CoroutineLauncher.arrayListOf(new MusicModel[]{musicModel});
                                    if (Build.VERSION.SDK_INT > 29) {
                                        mainActivity.getPlayerFunctions();
                                        Uri uri = MediaHelper.getAudioContentUri(mainActivity, musicModel.getPath());
                                        if (uri != null) {
                                            ArrayList list = new ArrayList<>();
                                            Collections.addAll(list, new Uri[]{uri});
                                            MainActivity.requestAudioWritePermission(mainActivity, list);
                                        }
                                    } else {
                                        Dialog dialog = mainActivity.loadingDialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                        // This single-track coroutine gets the activity, the track
                                        // and onDone, and no job field keeps it.
                                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(mainActivity), Dispatchers.getIO(), 0, new MusicPathCoroutine(mainActivity, musicModel, onDone, null), 2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            // Every type other than 0 or 1 handles videos, which are checked on disk and stored in
            // selectedPaths.
            default:
                Checks.checkNotNullParameter(result, "it");
                if (Checks.areEqual(result, "doIt")) {
                    if (isBatch) {
                        if (!((Collection) (List) items).isEmpty()) {
                            try {
                                // Keep only the videos whose file is still on disk
                                Iterable iterable = (Iterable) (List) items;
                                ArrayList list = new ArrayList<>();
                                for (Object item : iterable) {
                                    Object first;
                                    // first and second are the same element. The VideosModel cast
                                    // only serves to read the path, and the original element is
                                    // what gets kept.
                                    Object second = first = item;
                                    VideosModel model = (VideosModel) first;
                                    String path = model.getPath();
                                    if (new File(path).exists()) {
                                        list.add(second);
                                        continue;
                                    }
                                    // Missing files are logged and dropped: 3 selected with 1
                                    // missing leaves 2 to work on.
                                    Log.e("deleteVideos", "Invalid path: " + model.getPath());
                                }
                                // A copy of the filtered list is what gets stored and launched.
                                ArrayList list1 = new ArrayList(list);
                                // If no file exists, a snackbar says so and nothing is launched.
                                // Otherwise the surviving videos are appended to selectedPaths
                                // before the API check.
                                if (!list1.isEmpty()) {
                                    ((MainActivity) activity).selectedPaths.addAll(list1);
                                    if (Build.VERSION.SDK_INT > 29) {
                                        try {
                                            Job previousJob = ((MainActivity) activity).musicJob;
                                            if (previousJob != null) {
                                                previousJob.cancel(null);
                                            }
                                            MainActivity mainActivity = (MainActivity) activity;
                                            LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                            MainActivity mainActivityCopy = (MainActivity) activity;
                                            // Above API 29 the filtered copy goes to
                                            // DeleteRequestCoroutine in musicJob, with no dialog
                                            // and no onDone.
                                            mainActivity.musicJob = CoroutineLauncher.launch(scope, null, 0, new DeleteRequestCoroutine(mainActivityCopy, list1, null), 3);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Dialog dialog = ((MainActivity) activity).loadingDialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                        Job previousJob = ((MainActivity) activity).videoJob;
                                        if (previousJob != null) {
                                            previousJob.cancel(null);
                                        }
                                        MainActivity mainActivity = (MainActivity) activity;
                                        LifecycleCoroutineScopeImpl scope = PreconditionChecker.lifecycleScope((MainActivity) activity);
                                        CoroutineContext dispatcher = Dispatchers.getIO();
                                        MainActivity mainActivityCopy = (MainActivity) activity;
                                        // At API 29 and below the filtered copy and onDone go to
                                        // BulkDeleteCoroutine, whose job replaces videoJob.
                                        mainActivity.videoJob = CoroutineLauncher.launch(scope, dispatcher, 0, new BulkDeleteCoroutine(mainActivityCopy, list1, null, onDone), 2);
                                    }
                                } else {
                                    ((MainActivity) activity).showSnackbar("No valid video files to delete");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((MainActivity) activity).showSnackbar("Please select at least one valid item");
                        }
                    } else {
                        try {
                            // Single mode reads selectedVideo. Unlike the music branches, a
                            // missing file shows a snackbar naming its path.
                            VideosModel video = ((MainActivity) activity).selectedVideo;
                            if (video != null) {
                                MainActivity mainActivity = (MainActivity) activity;
                                String path = video.getPath();
                                if (new File(path).exists()) {
                                    // selectedPaths is replaced by a list holding only this video.
                                    mainActivity.selectedPaths = CoroutineLauncher.arrayListOf(new VideosModel[]{video});
                                    if (Build.VERSION.SDK_INT > 29) {
                                        mainActivity.getPlayerFunctions();
                                        // The video Uri goes through the activity's own
                                        // requestWritePermission instead of the static audio
                                        // request used for music.
                                        Uri uri = MediaHelper.getVideoContentUri(mainActivity, video.getPath());
                                        if (uri != null) {
                                            ArrayList list = new ArrayList<>();
                                            Collections.addAll(list, new Uri[]{uri});
                                            mainActivity.requestWritePermission(list);
                                        }
                                    } else {
                                        Dialog dialog = mainActivity.loadingDialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                        // This launch is not kept in videoJob, so batch launches
                                        // neither cancel it nor are cancelled by it.
                                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(mainActivity), Dispatchers.getIO(), 0, new DeleteVideoCoroutine(mainActivity, video, onDone, null), 2);
                                    }
                                } else {
                                    mainActivity.showSnackbar("Invalid video file path: " + video.getPath());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Carries out the generic Function1 call. The argument is cast to String, so a value of any
     * other type throws ClassCastException. Unit is returned whatever branch ran.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The three cases are identical; type is checked again inside invoke(String).
        switch (this.type) {
            case 0:
                invoke((String) obj);
                return unit;
            case 1:
                invoke((String) obj);
                return unit;
            default:
                invoke((String) obj);
                return unit;
        }
    }
}
