package androidx.mediarouter.app;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity;
import com.project.videomusicplayer.ui.downloader.PlayerSeekBarListener;

/**
 * The seek bar listener of a saved song in AudioPlayerActivity (R8 put it under this name). It
 * seeks as the downloaded item's listener does: a drag pauses, shows the play icon, then seeks.
 */
public final class q_2 implements SeekBar.OnSeekBarChangeListener {
    public final PlayerSeekBarListener listener;

    public q_2(MediaPlayer player, AudioPlayerActivity activity) {
        this.listener = new PlayerSeekBarListener(player, activity);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.listener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
