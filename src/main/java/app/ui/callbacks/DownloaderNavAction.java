/*
 * Zero-argument callback bound to a GeneralFragment that opens one of two screens and records
 * which one was chosen. The mode fixed at construction picks the screen. Mode 0 starts
 * DownloaderActivity and logs the "Downloader" event. Any other value logs "Webviewtube" and
 * starts YoutubeWebViewActivity. invoke only forwards to invokeAction and returns Unit, so calling
 * either method has the same effect.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;

import app.media2.MediaHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DownloaderNavAction extends Lambda implements Function0 {
    public final int mode;

    public DownloaderNavAction(GeneralFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unitINSTANCE = Unit.INSTANCE;
        // Both branches do the same thing; the mode is only inspected inside invokeAction.
        switch (this.mode) {
            case 0:
                invokeAction();
                return unitINSTANCE;
            default:
                invokeAction();
                return unitINSTANCE;
        }
    }

    public final GeneralFragment fragment;

    public final void invokeAction() {
        final int i = this.mode;
        GeneralFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intent intent = new Intent(fragment.getActivity(), DownloaderActivity.class);
                Context ctx = fragment.getActivity();
                // getActivity returns null once the fragment is detached. The screen start is then
                // skipped, but the tracking call below still runs.
                if (ctx != null) {
                    ctx.startActivity(intent);
                }
                fragment.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(fragment.getActivity(), "Downloader");
                return;
            default:
                fragment.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(fragment.getActivity(), "Webviewtube");
                Intent resultLauncher = new Intent(fragment.getActivity(), YoutubeWebViewActivity.class);
                Context ctx2 = fragment.getActivity();
                if (ctx2 != null) {
                    ctx2.startActivity(resultLauncher);
                }
                return;
        }
    }
}
