/*
 * Completion action for a file deletion: it dismisses the loading dialog, deletes the given file,
 * and only on success runs the static deleteCallback followed by a refresh step. The music branch
 * refreshes the music service, while the video branch calls onVideoDeleted. Whether or not the
 * deletion succeeded, users who are neither premium nor subscribed get TRUE posted to the gallery
 * view model's fileDeleted.
 */
package app.coroutines;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.File;

public final class FileDeleteAction extends Lambda implements Function0 {
    public final int mode;
    public final MainActivity activity;
    public final File file;

    public FileDeleteAction(MainActivity activity, File file, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.file = file;
    }

    // mode 0 handles a music file, any other mode a video file
    public final void invokeAction() {
        int i = mode;
        File file = this.file;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Dialog dialog = mainActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // File.delete returns false for a missing file or a failed delete, and then
                // neither deleteCallback nor the refresh runs.
                if (file.delete()) {
                    Function0 clickCallback = MainActivity.deleteCallback;
                    if (clickCallback != null) {
                        clickCallback.invoke();
                    }
                    MainActivity.refreshMusicService(mainActivity);
                }
                // postValue hands the value over to the main thread, so this action may be invoked
                // from a background coroutine; premium or subscribed users skip the post entirely.
                if (!mainActivity.getPrefUtil().isPremium() && !mainActivity.getPrefUtil().isSubscribed()) {
                    mainActivity.getGalleryViewModel().fileDeleted.postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                Dialog dialog2 = mainActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (file.delete()) {
                    Function0 clickCallback2 = MainActivity.deleteCallback;
                    if (clickCallback2 != null) {
                        clickCallback2.invoke();
                    }
                    // Unlike the music branch, this one leaves the music service alone.
                    mainActivity.onVideoDeleted();
                }
                if (!mainActivity.getPrefUtil().isPremium() && !mainActivity.getPrefUtil().isSubscribed()) {
                    mainActivity.getGalleryViewModel().fileDeleted.postValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }
}
