/*
 * Runs one of eight home-screen shortcuts, chosen by an index fixed at construction. invoke is the
 * Function0 entry point and sends every index to launchOption, which switches on the same index
 * again. Each branch calls home.getVideoPlayerFunction(), records a tracking event under a label,
 * and then either starts a separate activity or asks MainActivity to navigate from the base home
 * destination. Any index outside 0 to 6 falls through to the network-streaming branch.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.Unit;
import app.media2.MediaHelper;
import extensions.ViewExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;

public final class HomeOptionClick extends Lambda implements Function0 {
    public HomeOptionClick(BaseHome home, FragmentActivity activity, int caseIndex) {
        // The argument to super is the lambda's arity; a Function0 takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.home = home;
        this.activity = activity;
    }

    /**
     * Selects the shortcut. Judged by the event labels and target classes: 0 is the downloader, 1
     * the video cutter, 2 video-to-mp3, 3 the storage manager, 4 the cleaner, 5 the status saver,
     * 6 the web player, and any other value network streams.
     */
    public final int caseIndex;
    public final BaseHome home;
    public final FragmentActivity activity;

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, calls launchOption and returns Unit, so the result never
        // depends on the index. The real dispatch happens inside launchOption.
        switch (this.caseIndex) {
            case 0:
                this.launchOption();
                return unit;
            case 1:
                this.launchOption();
                return unit;
            case 2:
                this.launchOption();
                return unit;
            case 3:
                this.launchOption();
                return unit;
            case 4:
                this.launchOption();
                return unit;
            case 5:
                this.launchOption();
                return unit;
            case 6:
                this.launchOption();
                return unit;
            default:
                this.launchOption();
                return unit;
        }
    }

    public final void launchOption() {
        int idx = this.caseIndex;
        // The activity serves as the Intent context and, for indices 1 to 4, is cast to
        // MainActivity. Those indices throw ClassCastException if any other FragmentActivity was
        // passed in.
        Context ctx = this.activity;
        BaseHome homeRef = this.home;
        switch (idx) {
            case 0:
                homeRef.getVideoPlayerFunction();
                // The event is logged against the fragment's getActivity(), not the stored
                // activity. That value is null while the fragment is detached.
                MediaHelper.trackShareEvent(homeRef.getActivity(), "Downloader");
                ctx.startActivity(new Intent(ctx, DownloaderActivity.class));
                return;
            case 1:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "video_cutter");
                ((MainActivity) ctx).navigateWithTransition(
                        new ActionOnlyNavDirections(R.id.action_baseHome_to_TrimrVideos),
                        R.id.baseHome);
                return;
            case 2:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "videotomp3cutter");
                ((MainActivity) ctx).navigateWithTransition(
                        new ActionOnlyNavDirections(R.id.action_baseHome_to_videotomp3),
                        R.id.baseHome);
                return;
            case 3:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "storagemanager");
                ((MainActivity) ctx).navigateWithTransition(ViewExtensions.toStorageManager(), R.id.baseHome);
                return;
            case 4:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "cleaner");
                ((MainActivity) ctx).navigateWithTransition(
                        new ActionOnlyNavDirections(R.id.action_baseHome_to_Cleaner_main),
                        R.id.baseHome);
                return;
            case 5:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "Status_saver");
                // Unlike the other activity-launching branches, this one starts the activity
                // through the fragment. Fragment.startActivity throws IllegalStateException if the
                // fragment is not attached.
                homeRef.startActivity(new Intent(ctx, StatusSaverHomeActivity.class));
                return;
            case 6:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "tubeWeb");
                ctx.startActivity(new Intent(ctx, YoutubeWebViewActivity.class));
                return;
            default:
                homeRef.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(homeRef.getActivity(), "NetworkStreams");
                ctx.startActivity(new Intent(ctx, NetworkStreamingActivity.class));
        }
    }
}
