/*
 * Click listener for the TrimrVideos fragment whose action, fixed at construction, picks one of
 * two effects. Action 0 sets Home.pendingOpen and then asks MainActivity to navigate to the search
 * screen; any other action sends a broadcast asking playback to start.
 */
package app.trimmer.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.fragments.Home;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import androidx.navigation.ActionOnlyNavDirections;

public final class TrimrClickListener implements View.OnClickListener {
    public final int action;
    public final TrimrVideos fragment;

    public TrimrClickListener(TrimrVideos fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrimrVideos fragment;
        switch (this.action) {
            case 0:
                VideosWithFoldersModel videosWithFoldersModel = TrimrVideos.currentFolder;
                fragment = this.fragment;
                Checks.checkNotNullParameter(fragment, "this$0");

                // Set before the activity check, so the flag is raised even when no navigation
                // follows.
                Home.pendingOpen = true;

                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_TrimrVideos_to_SearchFragment);

                // Navigation needs a MainActivity; with no activity or another type the click only
                // sets the flag.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(action, R.id.trimvideos);
                }
                break;

            default:
                videosWithFoldersModel = TrimrVideos.currentFolder;
                fragment = this.fragment;
                Checks.checkNotNullParameter(fragment, "this$0");

                // Ask the player to start playback through an app-local broadcast
                Intent intent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                Context context = fragment.getContext();
                // Limits delivery to this app's package; with no context the package stays unset.
                intent.setPackage(context != null ? context.getPackageName() : null);
                // The position extra carries the string play rather than a number.
                intent.putExtra("seek_position", "play");

                // Sent through the activity, so a detached fragment sends nothing.
                Context fragmentContext = fragment.getActivity();
                if (fragmentContext != null) {
                    fragmentContext.sendBroadcast(intent);
                }
                break;
        }
    }
}
