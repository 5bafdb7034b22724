/*
 * Packs many unrelated deferred actions into one Runnable, picked by the integer kind given at
 * construction, with target cast to whatever type that branch expects. A wrong pairing of kind and
 * target fails with a ClassCastException only when run executes, not when the object is built.
 * Branches include forwarding to a static helper on the target's class, showing a toast, starting
 * an activity, navigating, and refreshing player UI.
 */
package app.callbacks;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.inmobi.media.y1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.videocutter.ui.ActVideoTrimmer;
import com.project.videomusicplayer.status_saver.activities.PermissionDemoActivity;
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.status_saver.repositories.StatusRepository;
import com.project.videomusicplayer.storage.Activity.SelectDirectoryFragment;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;
import com.project.videomusicplayer.ui.fragments.ProFragment;
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment;
import com.project.videomusicplayer.ui.onlineplayer.CustomPlayerView;
import com.vungle.ads.internal.i1_2;
import com.vungle.ads.internal.util.i_2;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import actions.OnboardingAction;
import app.tracking.ApiTask;
import app.ui.callbacks.ProToBaseHomeAction;
import kotlin.collections.CollectionsKt;
import jobs.ScheduledJob;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import kotlin.sequences.SequencesKt;
import tasks.QueuedTask;

import java.util.Iterator;

// Runs one of several deferred callbacks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and is fixed for the object's lifetime, so one instance performs
     * the same action every time it runs.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every branch; each branch casts it to its own type.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                y1_2.a((y1_2) target);
                break;
            case 1:
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 2:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            case 3:
                Fragment fragment = (VideoTrimming) target;
                int defaultZero = VideoTrimming.DEFAULT_ZERO;
                // Toast length 1 is Toast.LENGTH_LONG, so this warning stays up longer than the
                // failure toast in kind 4, which passes 0 (LENGTH_SHORT).
                Toast.makeText(fragment.requireActivity(), "4K videos are not supported for conversion at this stage.", 1).show();
                break;
            case 4:
                // The activity is read off the ApiTask target and must be an ActVideoTrimmer, or
                // the cast fails before any toast is made.
                Toast.makeText((ActVideoTrimmer) ((ApiTask) target).activity, "Failed to trim", 0).show();
                break;
            case 5:
                TextView view = (TextView) target;
                // Only clickability is restored; the view's text and enabled state are left as
                // they are.
                view.setClickable(true);
                break;
            case 7:
                Fragment imagesFragment = (ImagesStatusFragment) target;
                int imagesDefault = ImagesStatusFragment.DEFAULT_VALUE;
                // Kinds 7 and 8 open the same permission screen, and requireContext throws
                // IllegalStateException if the fragment is no longer attached when this runs.
                imagesFragment.startActivity(new Intent(imagesFragment.requireContext(), PermissionDemoActivity.class));
                break;
            case 8:
                Fragment videoFragment = (VideoStatusFragment) target;
                videoFragment.startActivity(new Intent(videoFragment.requireContext(), PermissionDemoActivity.class));
                break;
            case 9:
                StatusRepository.pollStatuses((StatusRepository) target);
                break;
            case 10:
                SelectDirectoryFragment directoryFragment = (SelectDirectoryFragment) target;
                int directoryDefault = SelectDirectoryFragment.DEFAULT_VALUE;
                directoryFragment.popBackWhenEmpty();
                break;
            case 11:
                NavController navController = (NavController) target;
                boolean showAd = MainActivity.canShowInterstitial;
                // Pops only when a non-graph entry sits below the current one.
                Iterator entries = CollectionsKt.reversed(navController.getCurrentBackStack().getValue()).iterator();
                // Holds the first real destination found below the top entry; staying null means
                // there is nothing to go back to.
                Object previousEntry = null;
                // Skips the top entry, the current destination, so the search starts one level
                // down. With a stack of graph, home, detail reversed to detail, home, graph,
                // detail is skipped and home is found, so popBackStack runs; with graph, home only
                // the graph remains after skipping and nothing is popped.
                if (entries.hasNext()) {
                    entries.next();
                }
                Iterator remaining = SequencesKt.asSequence(entries).iterator();
                while (remaining.hasNext()) {
                    Object next = remaining.next();
                    // Graph entries are containers rather than screens, so they never count as a
                    // place to return to.
                    if (!(((NavBackStackEntry) next).getDestination() instanceof NavGraph)) {
                        previousEntry = next;
                        break;
                    }
                }
                if (previousEntry != null) {
                    navController.popBackStack();
                    break;
                }
                break;
            case 12:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) target;
                MediaPlayer mediaPlayer = audioPlayerActivity.mediaPlayer;
                // updateProgress is called only on the non-null path, so a null player skips the
                // refresh and its follow-up entirely.
                if (mediaPlayer != null) {
                    // MediaPlayer reports position in milliseconds, so the seek bar's max has to
                    // be in milliseconds as well for the thumb to line up.
                    audioPlayerActivity.getBinding().seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    audioPlayerActivity.getBinding().timeText.setText(AudioPlayerActivity.formatDuration(mediaPlayer.getCurrentPosition()) + "/" + audioPlayerActivity.totalDuration);
                    audioPlayerActivity.updateProgress();
                    break;
                }
                break;
            case 13:
                Fragment proFragment = (ProFragment) target;
                ProToBaseHomeAction action = new ProToBaseHomeAction();
                // Kind 14 puts the same "profragment" value under this key for its own action.
                action.getArguments().putString("fromFragment", "profragment");
                FragmentActivity activity = proFragment.getActivity();
                // Navigation happens only while the fragment is attached to a MainActivity; a
                // detached fragment or another host makes this branch do nothing.
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).navigateWithTransition(action, R.id.proFragment);
                    break;
                }
                break;
            case 14:
                Fragment onboardingFragment = (OnboardingFragment) target;
                int onboardingIndex = OnboardingFragment.DEFAULT_INDEX;
                OnboardingAction action2 = new OnboardingAction();
                action2.getArguments().putString("fromFragment", "profragment");
                // Same flow as kind 13, but the second argument to navigateWithTransition names
                // the onboarding destination instead of proFragment.
                FragmentActivity activity2 = onboardingFragment.getActivity();
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    ((MainActivity) activity2).navigateWithTransition(action2, R.id.onboarding);
                    break;
                }
                break;
            case 15:
                CustomPlayerView customPlayerView = (CustomPlayerView) target;
                int playerViewDefault = CustomPlayerView.DEFAULT_VALUE;
                // Resets the error display in three steps: clears the custom error text, strips
                // icons from the gesture info view, and turns highlighting off.
                customPlayerView.setCustomErrorMessage(null);
                TextView errorMessageView = customPlayerView.gestureInfoView;
                if (errorMessageView != null) {
                    // Passing 0 for all four resource ids removes every compound drawable from the
                    // view.
                    errorMessageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                customPlayerView.setHighlight(false);
                break;
            case 16:
                com.vungle.ads.s_2.c((com.vungle.ads.internal.executor.l_2) target);
                break;
            case 17:
                com.vungle.ads.z_2.b((com.vungle.ads.z_2) target);
                break;
            case 18:
                i1_2.a((com.vungle.ads.k0_2) target);
                break;
            case 19:
                QueuedTask.runQueued((QueuedTask) target);
                break;
            case 20:
                ScheduledJob.runScheduled((ScheduledJob) target);
                break;
            default:
                // Any kind not listed above, including 6 and anything above 20, lands here and
                // casts target to i_2.
                i_2.b((i_2) target);
                break;
        }
    }
}
