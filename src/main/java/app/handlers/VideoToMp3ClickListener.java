/*
 * Handles three button clicks on the video-to-mp3 fragment, chosen by branch. One navigates to
 * another destination through MainActivity, one triggers the fragment's back handling, and one
 * broadcasts a play command addressed to the app's own package. Branches 0 and 1 do nothing unless
 * the host is a MainActivity, and the default does nothing without an activity.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import androidx.navigation.ActionOnlyNavDirections;

/** Click listeners of the video-to-mp3 screen; {@code branch} selects the variant. */
public final class VideoToMp3ClickListener implements View.OnClickListener {

    /**
     * 0 navigates, 1 goes back, and any other value broadcasts the play command.
     */
    public final int branch;
    public final VideotompsFragment fragment;

    /**
     * @param fragment video-to-mp3 fragment the listener acts on
     * @param branch variant selector
     */
    public VideoToMp3ClickListener(
            VideotompsFragment fragment,
            int branch
    ) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VideotompsFragment frame = fragment;
        int token = VideotompsFragment.loadOffset;
        switch (branch) {
            case 0:
                Checks.checkNotNullParameter(frame, "this$0");
                // The action and the R.id.videotomp3 id are both handed to
                // MainActivity.navigateWithTransition.
                ActionOnlyNavDirections videoToMp3Action =
                        new ActionOnlyNavDirections(R.id.action_vaultVideosFragment_to_searchFragment);
                FragmentActivity activity = frame.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(
                            videoToMp3Action,
                            R.id.videotomp3
                    );
                }
                return;
            case 1:
                Checks.checkNotNullParameter(frame, "this$0");
                FragmentActivity backActivity = frame.getActivity();
                if (backActivity != null && backActivity instanceof MainActivity) {
                    // The host is only checked, not used; the back handling itself is the
                    // fragment's.
                    frame.handleBackPress();
                }
                return;
            default:
                Checks.checkNotNullParameter(frame, "this$0");
                // The default branch sends a broadcast whose package is set from the fragment's
                // context, with the extra seek_position set to the string "play". It is sent only
                // when the fragment has an activity.
                Intent playIntent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                Context packageContext = frame.getContext();
                playIntent.setPackage(packageContext != null ? packageContext.getPackageName() : null);
                playIntent.putExtra("seek_position", "play");
                Context activityContext = frame.getActivity();
                if (activityContext != null) {
                    activityContext.sendBroadcast(playIntent);
                }
        }
    }
}
