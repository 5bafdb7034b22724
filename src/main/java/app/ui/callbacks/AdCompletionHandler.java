/*
 * Runs a home menu item's action as a Kotlin Function0, so the ad code can call invoke after the
 * interstitial. The kind chosen at construction selects the branch. Each branch first records its
 * event name through MediaHelper.trackShareEvent with the fragment's activity, then either starts
 * an activity or has MainActivity navigate away from the baseHome destination.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;

import app.media2.MediaHelper;
import extensions.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a home overflow-menu item once its interstitial has closed, as the menu's direct path does:
 * 0 Downloader, 1 Video Cutter, 2 Video to mp3, 3 Storage Manager, 4 Cleaner, 5 Status Saver,
 * 6 YouTube Watch, any other kind Network Stream. Each records the same event as the direct path.
 */
public final class AdCompletionHandler implements Function0<Unit> {
    /**
     * The hosting home fragment: its getActivity() supplies the context for every event call, and
     * case 5 starts its screen through it.
     */
    public final BaseHome baseHome;
    /**
     * This activity builds each Intent. For kinds 1 to 4 it must be a MainActivity, because those
     * branches cast it and would throw ClassCastException otherwise.
     */
    public final FragmentActivity activity;
    /**
     * Selects the branch in invoke. Values outside 0 to 6, including negatives, fall to the
     * default Network Stream branch.
     */
    public final int kind;

    public AdCompletionHandler(BaseHome baseHome, FragmentActivity activity, int kind) {
        this.baseHome = baseHome;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        BaseHome baseHome = this.baseHome;
        FragmentActivity activity = this.activity;
        baseHome.getVideoPlayerFunction();
        // The event is recorded before each navigation, so it is sent even if opening the screen
        // then fails. For example, kind 3 logs storagemanager and then navigates with the
        // direction from ViewExtensions.storageManagerAction().
        switch (this.kind) {
            case 0:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "Downloader");
                activity.startActivity(new Intent(activity, DownloaderActivity.class));
                break;
            case 1:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "video_cutter");
                ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_TrimrVideos), R.id.baseHome);
                break;
            case 2:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "videotomp3cutter");
                ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_videotomp3), R.id.baseHome);
                break;
            case 3:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "storagemanager");
                ((MainActivity) activity).navigateWithTransition(ViewExtensions.storageManagerAction(), R.id.baseHome);
                break;
            case 4:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "cleaner");
                ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_Cleaner_main), R.id.baseHome);
                break;
            case 5:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "Status_saver");
                // This branch starts the screen through the fragment, not the activity as the
                // other Intent branches do.
                baseHome.startActivity(new Intent(activity, StatusSaverHomeActivity.class));
                break;
            case 6:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "tubeWeb");
                activity.startActivity(new Intent(activity, YoutubeWebViewActivity.class));
                break;
            default:
                MediaHelper.trackShareEvent(baseHome.getActivity(), "NetworkStreams");
                activity.startActivity(new Intent(activity, NetworkStreamingActivity.class));
                break;
        }
        // Function0<Unit> must return a value; Unit.INSTANCE carries no result.
        return Unit.INSTANCE;
    }
}
