package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;

import ads.AdGate;
import app.media2.MediaHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Taps on the tool rows of the More tab (GeneralFragment). The kind picks the row: 0 Network
 * Stream, 2 Downloader, 4 Video to mp3, 6 Video Cutter, 8 Cleaner, 9 YouTube. Like the home menu,
 * the tools alternate an interstitial through MainActivity.canShowInterstitial: when the user is
 * not ad-free and the flag is set, it is cleared and the tool opens after the ad; otherwise the
 * flag is set again and the tool opens at once. Nothing happens outside MainActivity.
 */
public final class GeneralFragmentAction implements Function1<View, Unit> {
    public final GeneralFragment fragment;
    public final int kind;

    public GeneralFragmentAction(GeneralFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (!(activity instanceof MainActivity)) {
            return Unit.INSTANCE;
        }
        Function0 openTool = toolAction((MainActivity) activity);
        if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
            MainActivity.canShowInterstitial = false;
            com.bumptech.glide.f_2.A1(activity, openTool);
        } else {
            MainActivity.canShowInterstitial = true;
            openTool.invoke();
        }
        return Unit.INSTANCE;
    }

    /** What opens the tool of this row, run directly or once the interstitial closes. */
    public final Function0 toolAction(MainActivity activity) {
        GeneralFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return () -> {
                    fragment.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(fragment.getActivity(), "NetworkStreams");
                    activity.startActivity(new Intent(activity, NetworkStreamingActivity.class));
                    return Unit.INSTANCE;
                };
            case 2:
                return new DownloaderNavAction(fragment, 0);
            case 4:
                return () -> {
                    fragment.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(fragment.getActivity(), "videotomp3cutter");
                    activity.navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_videotomp3), R.id.baseHome);
                    return Unit.INSTANCE;
                };
            case 6:
                return new HomeNavigationAction(fragment, activity, 0);
            case 8:
                return new HomeNavigationAction(fragment, activity, 1);
            default:
                return new DownloaderNavAction(fragment, 1);
        }
    }
}
