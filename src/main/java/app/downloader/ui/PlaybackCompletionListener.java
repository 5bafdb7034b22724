/*
 * Resets the audio player screen when a MediaPlayer reports that it has finished. Both caseId
 * branches do the same steps: show the play icon, clear AudioPlayerActivity.isPlaying, reset the
 * time label to zero elapsed, and seek the player back to the start.
 */
package app.downloader.ui;

import android.media.MediaPlayer;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int caseId;
    public final AudioPlayerActivity activity;

    public PlaybackCompletionListener(AudioPlayerActivity audioPlayerActivity, int i) {
        this.caseId = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.caseId;
        AudioPlayerActivity activity = this.activity;
        switch (i) {
            case 0: {
                int value = AudioPlayerActivity.$stable;
                Checks.checkParameter(activity, "this$0");
                activity.getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                // Cleared here so that the next play-pause click, which flips this flag, starts
                // from a stopped state.
                activity.isPlaying = false;
                // Shows zero elapsed time against activity.totalDuration; e.g. a duration of 03:25
                // gives "00:00/03:25".
                activity.getBinding().timeText.setText("00:00/" + activity.totalDuration);
                // The callback's player may be null; in that case the labels are reset but no seek
                // is made.
                if (mediaPlayer != null) {
                    // Seeking to 0 lets the next start play from the beginning.
                    mediaPlayer.seekTo(0);
                    return;
                }
                return;
            }
            default: {
                int value = AudioPlayerActivity.$stable;
                Checks.checkParameter(activity, "this$0");
                activity.getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                activity.isPlaying = false;
                activity.getBinding().timeText.setText("00:00/" + activity.totalDuration);
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(0);
                    return;
                }
                return;
            }
        }
    }
}
