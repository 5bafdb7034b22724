/*
 * Runs one of two no-argument actions for the songs fragment when the Kotlin Function0 is invoked:
 * starting DownloaderActivity from the fragment's activity, or asking the fragment to refresh.
 * invoke() forwards every branch to perform(), which switches on branch.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** No-argument callbacks of the songs tab: open the downloader or refresh the list. */
public final class SongsDownloadAction extends Lambda implements Function0 {

    public final int branch;
    public final SongsFragment fragment;

    /**
     * @param fragment songs fragment the callback acts on
     * @param branch variant selector
     */
    public SongsDownloadAction(SongsFragment fragment, int branch) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (branch) {
            case 0:
            case 3:
                perform();
                return Unit.INSTANCE;
            case 1:
            case 2:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public void perform() {
        SongsFragment frame = fragment;
        switch (branch) {
            // Branches 0, 3 and any unlisted value start the downloader, and only while the
            // fragment has an activity, since getActivity() returns null when the fragment is
            // detached.
            case 0:
            default:
                Context context = frame.getActivity();
                if (context != null) {
                    Intent downloader =
                            new Intent(context, DownloaderActivity.class);
                    context.startActivity(downloader);
                }
                return;
            // Branches 1 and 2 both just ask the fragment to refresh.
            case 1:
                frame.onRefresh();
                return;
            case 2:
                frame.onRefresh();
                return;
        }
    }
}
