/*
 * Toggles playback of a MediaPlayer from a click and keeps AudioPlayerActivity's play button icon
 * and isPlaying flag in step. Both caseId branches run the same steps. If either the flag or the
 * player says playing, it pauses and shows the play icon. Otherwise it starts, shows the pause
 * icon and calls updateProgress.
 */
package app.downloader.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int caseId;
    public final AudioPlayerActivity activity;
    public final MediaPlayer mediaPlayer;

    public PlayPauseClickListener(AudioPlayerActivity audioPlayerActivity, MediaPlayer player, int i) {
        this.caseId = i;
        this.activity = audioPlayerActivity;
        this.mediaPlayer = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                MediaPlayer player = this.mediaPlayer;
                Checks.checkParameter(player, "$mediaPlayer");
                // Playback counts as on if either source says so, so a false flag alone cannot
                // make a click start a player that is already running.
                if (activity.isPlaying || player.isPlaying()) {
                    player.pause();
                    activity.getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                } else {
                    player.start();
                    activity.getBinding().playButton.setImageResource(R.drawable.ic_round_pause);
                    // Progress updates are requested only on the start path.
                    activity.updateProgress();
                }
                // isPlaying is inverted on every click rather than read from the player. Other
                // code that starts or stops playback must keep it in step.
                activity.isPlaying = !activity.isPlaying;
                return;
            }
            default: {
                int value = AudioPlayerActivity.$stable;
                AudioPlayerActivity activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                MediaPlayer player = this.mediaPlayer;
                Checks.checkParameter(player, "$mediaPlayer");
                if (activity.isPlaying || player.isPlaying()) {
                    player.pause();
                    activity.getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                } else {
                    player.start();
                    activity.getBinding().playButton.setImageResource(R.drawable.ic_round_pause);
                    activity.updateProgress();
                }
                // Same flag flip as the first branch: if the flag was false while the player was
                // playing, the click pauses the player and sets the flag to true.
                activity.isPlaying = !activity.isPlaying;
                return;
            }
        }
    }
}
