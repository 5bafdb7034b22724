package floating;

import androidx.media3.common.Player;

import com.project.videomusicplayer.service.MediaService;

/**
 * The player listener of MediaService: when playback starts or stops, the notification is posted
 * again so its Play/Pause button matches the player.
 */
public final class SpeedChangeListener implements Player.Listener {
    private final MediaService service;

    public SpeedChangeListener(MediaService service) {
        this.service = service;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        service.showNotification();
    }
}
