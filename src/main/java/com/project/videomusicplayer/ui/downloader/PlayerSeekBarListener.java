/*
 * Seek bar listener for the audio player that turns user drags into seeks on the shared player.
 */
package com.project.videomusicplayer.ui.downloader;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaPlayer player;
    public final AudioPlayerActivity activity;

    public PlayerSeekBarListener(MediaPlayer player, AudioPlayerActivity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user act, so progress set from code does not trigger a seek.
        if (fromUser) {
            MediaPlayer player = this.player;
            AudioPlayerActivity activity = this.activity;

            try {
                if (player.isPlaying()) {
                    player.pause();
                }

                int stable = AudioPlayerActivity.$stable;
                activity.getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                // Progress is a millisecond position because updateProgress sets the bar's max to
                // the duration. Playback stays paused after the jump, and the activity's isPlaying
                // flag is not changed here.
                player.seekTo(progress);

                activity.updateProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
