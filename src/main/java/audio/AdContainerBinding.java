package audio;

import android.content.Context;
import android.media.AudioManager;

import androidx.fragment.app.Fragment;

/**
 * The music player screen's volume helper: holds the system AudioManager, fetched once from the
 * fragment's context, from which the screen reads the music stream's volume.
 */
public final class AdContainerBinding {
    public final Fragment fragment;
    public final AudioManager audioManager;

    public AdContainerBinding(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
