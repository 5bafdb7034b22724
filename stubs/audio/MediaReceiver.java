// Stand-in for media3's audio-capabilities receiver internal that the app's R8-merged receiver names (ConnectivityReceiver kind 3).
package audio;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** No instance exists, so only the library could reach that case; a change is not passed on. */
public final class MediaReceiver {
    public AudioAttributes audioAttributes;
    public AudioDeviceInfo routedDevice;

    private MediaReceiver() {
    }

    public void onCapabilitiesChanged(AudioCapabilities capabilities) {
    }
}
