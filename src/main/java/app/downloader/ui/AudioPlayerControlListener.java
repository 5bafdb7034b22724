/*
 * Routes a click on an audio player control to one of three AudioPlayerActivity actions, picked by
 * the caseId fixed at construction. Cases 0 and 4 call rewind, case 1 and the default call
 * fastForward, and cases 2 and 3 call pauseAndFinish, so pairs of ids lead to the same action.
 */
package app.downloader.ui;

import android.view.View;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;

public final class AudioPlayerControlListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4, including negatives, lands in the default branch and
     * fast-forwards.
     */
    public final int caseId;
    /**
     * Target of every branch; each click calls exactly one method on this same instance.
     */
    public final AudioPlayerActivity activity;

    public AudioPlayerControlListener(AudioPlayerActivity audioPlayerActivity, int i) {
        this.caseId = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns at once, so no click runs more than one activity method.
        switch (this.caseId) {
            case 0: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.rewind();
                return;
            }
            case 1: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.fastForward();
                return;
            }
            case 2: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.pauseAndFinish();
                return;
            }
            case 3: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.pauseAndFinish();
                return;
            }
            case 4: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.rewind();
                return;
            }
            default: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                activity.fastForward();
                return;
            }
        }
    }
}
