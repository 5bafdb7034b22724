/*
 * Sends audio focus changes to one of two handlers picked by kind at construction. Kind 0 passes
 * the change code and the target to q8_2.a. Any other kind needs a MusicService target and pauses
 * it when focus is lost.
 */
package app.callbacks;

import android.media.AudioManager;

import com.inmobi.media.q8_2;
import com.project.videomusicplayer.service.MusicService;

import app.download.sheet.Checks;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object target;

    public AudioFocusListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                q8_2.a((q8_2) obj, i);
                return;
            // Any kind other than 0 ends up here, so a target that is not a MusicService throws
            // ClassCastException; focus gains and other codes do nothing.
            default:
                MusicService musicService = (MusicService) obj;
                int NO_FLAGS = MusicService.NO_FLAGS;
                Checks.checkNotNullParameter(musicService, "this$0");
                // Pause on transient or permanent loss of audio focus.
                if (i == -2 || i == -1) {
                    musicService.pausePlayback();
                    return;
                }
                return;
        }
    }
}
