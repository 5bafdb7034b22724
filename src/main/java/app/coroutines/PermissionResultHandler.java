/*
 * Routes activity results and permission answers for MainActivity, with the mode given at
 * construction choosing the branch. Modes 5, 6 and 7 receive a Boolean permission grant and go to
 * handlePermissionResult; every other mode receives an ActivityResult and goes to
 * handleDeleteResult. Both report through MainActivity's shared state: selectedMusic,
 * selectedVideo, deleteInProgress, loadingDialog, currentPath, the static deleteCallback and
 * storagePermissionDenied, and permissionCallback, which is called with "given" or "notGiven".
 * Mode 6 sets storagePermissionDenied on a denial, so a later denial under mode 5 or 7 opens the
 * app settings screen.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.base.fragment.CoroutineLauncher;
import collections.CollectionUtils;
import app.coroutines.DeleteResultRunnable;
import app.coroutines.FileDoneCoroutine;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gallery.VaultEncryptTask;
import app.task.PreconditionChecker;
import views.ViewFinder;
import kotlinx.coroutines.Dispatchers;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;

public final class PermissionResultHandler implements ActivityResultCallback {
    /**
     * The cast in onActivityResult depends on this value: a Boolean result reaching a mode other
     * than 5, 6 or 7, or an ActivityResult reaching those modes, fails with a ClassCastException.
     */
    public final int mode;
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Modes 0 to 4, 8, 9 and any other value outside 5 to 7 all share handleDeleteResult,
        // which switches on the mode a second time.
        switch (this.mode) {
            case 0:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 1:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 2:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 3:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 4:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 5:
                handlePermissionResult(((Boolean) obj).booleanValue());
                return;
            case 6:
                handlePermissionResult(((Boolean) obj).booleanValue());
                return;
            case 7:
                handlePermissionResult(((Boolean) obj).booleanValue());
                return;
            case 8:
                handleDeleteResult((ActivityResult) obj);
                return;
            case 9:
                handleDeleteResult((ActivityResult) obj);
                return;
            default:
                handleDeleteResult((ActivityResult) obj);
                return;
        }
    }

    /**
     * Covers deletion confirmations (modes 0 and 1), hand-off to DeleteResultRunnable (2 to 4),
     * storage permission checks (8 and 9) and a video rename (every remaining mode).
     */
    public final void handleDeleteResult(ActivityResult activityResult) {
        MainActivity mainActivity;
        File file;
        int i = this.mode;
        String str = null;
        MainActivity mainActivity2 = this.activity;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled system dialog,
                // only dismisses the loading dialog.
                if (activityResult.getResultCode() == -1) {
                    Log.d("Delete", "Deletion permission granted");
                    MusicModel musicModel = mainActivity2.selectedMusic;
                    mainActivity = mainActivity2;
                    // String.valueOf turns a missing selection into the path "null", so no
                    // exception is thrown here, and only a file that exists goes on.
                    file = new File(String.valueOf(musicModel != null ? musicModel.getPath() : str));
                    if (file.exists()) {
                        // deleteInProgress is cleared before use, so one confirmation drives at
                        // most one view-model deletion. That path finishes through
                        // FileDeleteAction mode 0, which dismisses the dialog and runs the
                        // callbacks itself.
                        if (mainActivity.deleteInProgress) {
                            mainActivity.deleteInProgress = false;
                            MusicModel musicModel2 = mainActivity.selectedMusic;
                            if (musicModel2 != null) {
                                ((VaultViewModel) mainActivity.vaultViewModel.getValue()).deleteMusicFile(musicModel2, new FileDeleteAction(mainActivity, file, 0));
                            }
                        } else if (file.delete()) {
                            // Reached when deleteInProgress was false and the direct delete
                            // succeeded; the loading dialog is shown here, not dismissed, before
                            // deleteCallback and the music service refresh run.
                            Dialog dialog = mainActivity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                            Function0 clickCallback = MainActivity.deleteCallback;
                            if (clickCallback != null) {
                                clickCallback.invoke();
                            }
                            MainActivity.refreshMusicService(mainActivity);
                        }
                    }
                } else {
                    Log.d("Delete", "Deletion permission denied");
                    Dialog dialog2 = mainActivity2.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Mirrors mode 0 for selectedVideo, ending in onVideoDeleted instead of the music
                // service refresh.
                Checks.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Log.d("Delete", "Deletion permission granted");
                    VideosModel videosModel = mainActivity2.selectedVideo;
                    mainActivity = mainActivity2;
                    file = new File(String.valueOf(videosModel != null ? videosModel.getPath() : null));
                    if (file.exists()) {
                        if (mainActivity.deleteInProgress) {
                            mainActivity.deleteInProgress = false;
                            VideosModel videosModel2 = mainActivity.selectedVideo;
                            if (videosModel2 != null) {
                                VaultViewModel vaultViewModel = (VaultViewModel) mainActivity.vaultViewModel.getValue();
                                FileDeleteAction fileDeleteAction = new FileDeleteAction(mainActivity, file, 1);
                                // The flagged path runs VaultEncryptTask in the view model's scope
                                // on the IO dispatcher, with FileDeleteAction mode 1 passed as its
                                // completion.
                                CoroutineLauncher.launch(ViewFinder.viewModelScope(vaultViewModel), Dispatchers.getIO(), 0, new VaultEncryptTask(vaultViewModel, videosModel2, fileDeleteAction, null), 2);
                            }
                        } else if (file.delete()) {
                            Dialog dialog3 = mainActivity.loadingDialog;
                            if (dialog3 != null) {
                                dialog3.show();
                            }
                            Function0 clickCallback2 = MainActivity.deleteCallback;
                            if (clickCallback2 != null) {
                                clickCallback2.invoke();
                            }
                            mainActivity.onVideoDeleted();
                        }
                    }
                } else {
                    Log.d("Delete", "Deletion permission denied");
                    Dialog dialog4 = mainActivity2.loadingDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Checks.checkNotNullParameter(activityResult, "result");
                // Modes 2 to 4 only post the result to the UI thread through DeleteResultRunnable,
                // whose sub-mode is the handler's mode minus 2.
                mainActivity2.runOnUiThread(new DeleteResultRunnable(activityResult, mainActivity2, 0));
                return;
            case 3:
                Checks.checkNotNullParameter(activityResult, "result");
                mainActivity2.runOnUiThread(new DeleteResultRunnable(activityResult, mainActivity2, 1));
                return;
            case 4:
                Checks.checkNotNullParameter(activityResult, "result");
                mainActivity2.runOnUiThread(new DeleteResultRunnable(activityResult, mainActivity2, 2));
                return;
            case 8:
                Checks.checkNotNullParameter(activityResult, "it");
                boolean z = MainActivity.canShowInterstitial;
                mainActivity2.getClass();
                // Below API 33 the read and write external storage permission names are passed to
                // K0; from API 33 on only READ_MEDIA_VIDEO is. Its answer picks "given" or
                // "notGiven" for permissionCallback.
                if (Build.VERSION.SDK_INT < 33) {
                    if (com.bumptech.glide.f_2.K0(mainActivity2, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Function1 clickFunction = mainActivity2.permissionCallback;
                        if (clickFunction != null) {
                            clickFunction.invoke("given");
                            return;
                        }
                        return;
                    }
                    // A toast that throws is logged and does not stop the "notGiven" report below.
                    try {
                        Toast.makeText(mainActivity2, "Permission not granted", 0).show();
                    } catch (Exception e) {
                        Log.e("error", "checkPermissions: ", e);
                    }
                    Function1 clickFunction2 = mainActivity2.permissionCallback;
                    if (clickFunction2 != null) {
                        clickFunction2.invoke("notGiven");
                        return;
                    }
                    return;
                } else if (com.bumptech.glide.f_2.K0(mainActivity2, "android.permission.READ_MEDIA_VIDEO")) {
                    Function1 clickFunction3 = mainActivity2.permissionCallback;
                    if (clickFunction3 != null) {
                        clickFunction3.invoke("given");
                        return;
                    }
                    return;
                } else {
                    // On API 33 and later a negative answer reports "notGiven" without a toast.
                    Function1 clickFunction4 = mainActivity2.permissionCallback;
                    if (clickFunction4 != null) {
                        clickFunction4.invoke("notGiven");
                        return;
                    }
                    return;
                }
            case 9:
                Checks.checkNotNullParameter(activityResult, "it");
                // Mode 9 reports only success: below API 30, or without all-files access from
                // Environment.isExternalStorageManager, permissionCallback is not called at all.
                if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager()) {
                    return;
                }
                Function1 clickFunction5 = mainActivity2.permissionCallback;
                if (clickFunction5 != null) {
                    clickFunction5.invoke("given");
                    return;
                }
                return;
            default:
                // Rename flow for every unlisted mode. On RESULT_OK the loading dialog is shown,
                // and each early exit below dismisses it again.
                Checks.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Dialog dialog5 = mainActivity2.loadingDialog;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                    VideosModel videosModel3 = mainActivity2.selectedVideo;
                    if (videosModel3 != null) {
                        // currentPath is used as the new base name. It is read before the API
                        // check but first used inside the try block, so a null value ends in the
                        // "Unable to rename video" snackbar.
                        String str2 = mainActivity2.currentPath;
                        if (Build.VERSION.SDK_INT < 30) {
                            if (dialog5 != null) {
                                dialog5.dismiss();
                            }
                            return;
                        }
                        try {
                            File file2 = new File(videosModel3.getPath());
                            // A missing source file or an empty name stops the rename without any
                            // message.
                            if (!file2.exists() || str2.length() <= 0) {
                                if (dialog5 != null) {
                                    dialog5.dismiss();
                                }
                                return;
                            }
                            // The target keeps the old folder and extension: for /Movies/clip.mp4
                            // and a currentPath of "trip", the new file is /Movies/trip.mp4 if
                            // getExtension returns "mp4".
                            File file3 = new File(file2.getParentFile(), str2 + '.' + CollectionUtils.getExtension(file2));
                            // The MediaStore row is found by the video's id, not by its path.
                            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(videosModel3.getId()));
                            ContentValues contentValues = new ContentValues();
                            // The row is marked pending first, and a second update then writes the
                            // new display name and clears is_pending; a null resolver skips the
                            // update concerned.
                            contentValues.put("is_pending", (Integer) 1);
                            ContentResolver contentResolver = mainActivity2.getContentResolver();
                            if (contentResolver != null) {
                                contentResolver.update(withAppendedPath, contentValues, null, null);
                            }
                            contentValues.clear();
                            contentValues.put("_display_name", str2);
                            contentValues.put("is_pending", (Integer) 0);
                            ContentResolver contentResolver2 = mainActivity2.getContentResolver();
                            if (contentResolver2 != null) {
                                contentResolver2.update(withAppendedPath, contentValues, null, null);
                            }
                            // Completion is left to FileDoneCoroutine, launched on the main
                            // dispatcher in the activity's lifecycle scope with the new file, the
                            // name and the old file; this method returns without dismissing the
                            // dialog.
                            CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(mainActivity2), Dispatchers.getMain(), 0, new FileDoneCoroutine(mainActivity2, file3, str2, file2, null), 2);
                            return;
                        } catch (Exception unused) {
                            mainActivity2.showSnackbar("Unable to rename video");
                            Dialog dialog6 = mainActivity2.loadingDialog;
                            if (dialog6 != null) {
                                dialog6.dismiss();
                                return;
                            }
                            return;
                        }
                    } else {
                        if (dialog5 != null) {
                            dialog5.dismiss();
                        }
                        return;
                    }
                } else {
                    Dialog dialog7 = mainActivity2.loadingDialog;
                    if (dialog7 != null) {
                        dialog7.dismiss();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Handles a Boolean grant for modes 5, 6 and 7, with 7 handled by the default branch, through
     * the activity's permissionCallback and the storagePermissionDenied flag.
     */
    public final void handlePermissionResult(boolean z) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 5:
                if (z) {
                    // A grant is acted on only when a callback is registered and the device runs
                    // API 33 or later; otherwise nothing happens.
                    if (mainActivity.permissionCallback != null && Build.VERSION.SDK_INT >= 33) {
                        // Having audio access leads to a request for READ_MEDIA_VIDEO, and having
                        // video access leads to a request for READ_MEDIA_AUDIO, so after one grant
                        // the other media permission is requested through requestMediaLauncher;
                        // with neither, nothing is reported.
                        if (mainActivity.hasAudioPermissions()) {
                            Function1 clickFunction = mainActivity.permissionCallback;
                            if (clickFunction != null) {
                                clickFunction.invoke("given");
                                ActivityResultLauncher activityResultLauncher = mainActivity.requestMediaLauncher;
                                if (activityResultLauncher != null) {
                                    activityResultLauncher.launch("android.permission.READ_MEDIA_VIDEO");
                                    return;
                                } else {
                                    // An unset launcher ends in the uninitialized-property
                                    // exception instead of being skipped.
                                    Checks.throwUninitializedPropertyAccessException("requestAudioPermissionLauncher");
                                    throw null;
                                }
                            }
                            // Reached only if permissionCallback became null after the check
                            // above.
                            Checks.throwUninitializedPropertyAccessException("permissionCallBack");
                            throw null;
                        } else if (mainActivity.hasVideoReadPermission()) {
                            Function1 clickFunction2 = mainActivity.permissionCallback;
                            if (clickFunction2 != null) {
                                clickFunction2.invoke("given");
                                ActivityResultLauncher activityResultLauncher2 = mainActivity.requestMediaLauncher;
                                if (activityResultLauncher2 != null) {
                                    activityResultLauncher2.launch("android.permission.READ_MEDIA_AUDIO");
                                    return;
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("requestAudioPermissionLauncher");
                                    throw null;
                                }
                            }
                            Checks.throwUninitializedPropertyAccessException("permissionCallBack");
                            throw null;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if (MainActivity.storagePermissionDenied) {
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri fromParts = Uri.fromParts("package", mainActivity.getPackageName(), null);
                        Checks.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
                        intent.setData(fromParts);
                        ActivityResultLauncher activityResultLauncher3 = mainActivity.appSettingsLauncher;
                        if (activityResultLauncher3 != null) {
                            activityResultLauncher3.launch(intent);
                        }
                        MainActivity.storagePermissionDenied = false;
                    } catch (Exception e) {
                        Log.e("error", "registerForActivityResult: ", e);
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                // Mode 6 reports a grant only on API 33 or later, but reports a denial on any API
                // level.
                if (z) {
                    Function1 clickFunction3 = mainActivity.permissionCallback;
                    if (clickFunction3 != null && Build.VERSION.SDK_INT >= 33) {
                        clickFunction3.invoke("given");
                        return;
                    }
                    return;
                }
                // Recording the denial here is what lets a later denial in mode 5 or 7 open the
                // settings page.
                MainActivity.storagePermissionDenied = true;
                Function1 clickFunction4 = mainActivity.permissionCallback;
                if (clickFunction4 != null) {
                    clickFunction4.invoke("notGiven");
                    return;
                }
                return;
            default:
                // Mode 7 and any other mode reaching this branch report a grant on every API
                // level; a denial follows the same settings logic as mode 5.
                if (z) {
                    Function1 clickFunction5 = mainActivity.permissionCallback;
                    if (clickFunction5 != null) {
                        clickFunction5.invoke("given");
                        return;
                    }
                    return;
                } else if (MainActivity.storagePermissionDenied) {
                    try {
                        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri fromParts2 = Uri.fromParts("package", mainActivity.getPackageName(), null);
                        Checks.checkNotNullExpressionValue(fromParts2, "fromParts(\"package\", packageName, null)");
                        intent2.setData(fromParts2);
                        ActivityResultLauncher activityResultLauncher4 = mainActivity.appSettingsLauncher;
                        if (activityResultLauncher4 != null) {
                            activityResultLauncher4.launch(intent2);
                        }
                        MainActivity.storagePermissionDenied = false;
                    } catch (Exception e2) {
                        Log.e("error", "registerForActivityResult: ", e2);
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
