/*
 * Polls PlayerActivityExo once a second on the main looper and copies the current playback
 * position into the progress seek bar, seekPosition, positionState and timeText. The constructor
 * posts the first run immediately and each run reposts itself after 1000 ms, whether or not the
 * player is playing or a step throws; nothing in this class removes it.
 */
package app.coroutines;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import app.binding3.PlayerBinding;
import app.download.sheet.Checks;
import app.media2.MediaHelper;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ProgressUpdater implements Runnable {
    public final PlayerActivityHolder this$0;
    public final Handler handler;

    public ProgressUpdater(PlayerActivityHolder playerActivityHolder) {
        this.this$0 = playerActivityHolder;
        this.handler = new Handler(Looper.getMainLooper());
        handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Long position;
        PlayerActivityExo playerActivityExo = this.this$0.activity;
        try {
            ExoPlayer mediaController = playerActivityExo.player;
            // Nothing is updated while paused or with no player, so a seek preview's stored
            // position stays in place until playback resumes.
            if (mediaController != null && ((Player) mediaController).isPlaying()) {
                ExoPlayer mediaController2 = playerActivityExo.player;
                if (mediaController2 != null) {
                    position = ((ExoPlayer) mediaController2).getCurrentPosition();
                } else {
                    position = null;
                }
                if (position != null) {
                    long jLongValue = position.longValue();
                    PlayerBinding playerBinding = playerActivityExo.binding;
                    Checks.checkNotNull(playerBinding);
                    // The seek bar takes the position in milliseconds cast to int, so 65000 ms
                    // sets progress 65000.
                    playerBinding.progressSeekBar.setProgress((int) jLongValue);
                    playerActivityExo.seekPosition = position;
                    long jLongValue2 = position.longValue();
                    playerActivityExo.positionState.setFloatValue(jLongValue2);
                    playerActivityExo.getVideoPlayerFunction();
                    String strFormatDuration = MediaHelper.formatDuration(position);
                    playerActivityExo.timeText.setValue(strFormatDuration);
                }
            }
        } catch (Exception e) {
            Log.e("error", "progress: ", e);
        }
        this.handler.postDelayed(this, 1000L);
    }
}
