// Stand-in for media3's intent-reading capabilities lookup (internal) that the app's R8-merged receiver names (ConnectivityReceiver kind 3).
package audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Answers through media3's public lookup, which reads the current HDMI audio state itself. */
public final class MediaIntentParser {

    private MediaIntentParser() {
    }

    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        return AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice);
    }
}
