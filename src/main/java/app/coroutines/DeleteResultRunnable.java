/*
 * Each branch has the same shape. On RESULT_OK it dismisses MainActivity's loading dialog if there
 * is one, shows a snackbar and runs pendingCallback if it is set; on any other result it only
 * dismisses the dialog. The branches differ in order and extras. The two audio branches call
 * MainActivity.refreshMusicService at different points. The video branch also runs the static
 * MainActivity.deleteCallback and may request storage permission again.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runs after a delete request finishes. resultCode picks the message: 0 is a single audio file, 1
 * is several audio files, and any other value is videos. Nothing but the loading dialog changes
 * unless result.getResultCode() is -1.
 */
public final class DeleteResultRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is unrelated to the ActivityResult's own result code, which
     * is read from result.
     */
    public final int resultCode;
    public final androidx.activity.result.ActivityResult result;
    public final MainActivity activity;

    public DeleteResultRunnable(androidx.activity.result.ActivityResult result, MainActivity mainActivity, int resultCode) {
        this.resultCode = resultCode;
        this.result = result;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int resultCode = this.resultCode;
        MainActivity mainActivity = this.activity;
        androidx.activity.result.ActivityResult result = this.result;
        switch (resultCode) {
            case 0:
                // Both checks throw if the captured result or activity is null, before any dialog
                // is touched.
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled request, falls
                // through to only dismissing the dialog.
                if (result.getResultCode() == -1) {
                    Dialog dialog = mainActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // In the single-file branch the music service is refreshed before the snackbar
                    // and pendingCallback, whereas the multi-file branch refreshes last.
                    MainActivity.refreshMusicService(mainActivity);
                    mainActivity.showSnackbar("Audio Deleted");
                    Function0 clickCallback = mainActivity.pendingCallback;
                    if (clickCallback != null) {
                        clickCallback.invoke();
                        return;
                    }
                    return;
                }
                Dialog dialog2 = mainActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Dialog dialog3 = mainActivity.loadingDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    mainActivity.showSnackbar("Audio's Deleted");
                    Function0 clickCallback2 = mainActivity.pendingCallback;
                    if (clickCallback2 != null) {
                        clickCallback2.invoke();
                    }
                    MainActivity.refreshMusicService(mainActivity);
                    return;
                }
                Dialog dialog4 = mainActivity.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Dialog dialog5 = mainActivity.loadingDialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                    }
                    mainActivity.showSnackbar("Video's Deleted");
                    Function0 clickCallback3 = mainActivity.pendingCallback;
                    if (clickCallback3 != null) {
                        clickCallback3.invoke();
                    }
                    // deleteCallback is a static field that must be set before this branch runs
                    // with RESULT_OK; otherwise checkNotNull throws, after the dialog, snackbar
                    // and pendingCallback have already run.
                    Function0 clickCallback4 = MainActivity.deleteCallback; Intrinsics.checkNotNull(clickCallback4);
                    clickCallback4.invoke();

                    // Storage permission is requested again only while a video is still selected,
                    // passing a MenuClickAction built from this activity and 27.
                    if (mainActivity.selectedVideo != null) {
                        mainActivity.requestStoragePermission(new MenuClickAction(mainActivity, 27));
                    }
                    return;
                }
                Dialog dialog6 = mainActivity.loadingDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    return;
                }
                return;
        }
    }
}
