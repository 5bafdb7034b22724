/*
 * Turns player gestures into volume and brightness steps, one step per call, and shows the new
 * level as an icon and number on the player view's gesture info text. Volume is read from and
 * written to the music stream. Brightness is tracked here as a level from 0 to 30 and mapped onto
 * this window's brightness, leaving the system setting unchanged. Errors in either path are caught
 * and logged.
 */
package app.webplayer;

import android.app.Activity;
import android.media.AudioManager;
import android.view.WindowManager;
import android.widget.TextView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.CustomPlayerView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import extras.FragmentExtras;

public final class PlayerGestureHelper {

    public final Activity activity;
    /**
     * -1 means brightness has not been adjusted yet; the first raise moves it to 0.
     */
    public int brightnessLevel = -1;
    /**
     * Overwritten with the current stream volume on every adjustVolume call.
     */
    public int volumeLevel = 1;

    public PlayerGestureHelper(Activity activity2) {
        Checks.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
    }

    public final void adjustVolume(AudioManager audioManager, CustomPlayerView customPlayerView, boolean z) {
        Checks.checkNotNullParameter(customPlayerView, "playerView");
        if (audioManager != null) {
            try {
                // Stream 3 is AudioManager.STREAM_MUSIC, the stream media playback uses.
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                int streamVolume = audioManager.getStreamVolume(3);
                this.volumeLevel = streamVolume;
                int i = z ? streamVolume + 1 : streamVolume - 1;
                // Example with a maximum of 15: at 7, raising gives 8; at 0, lowering gives -1,
                // which mutes and shows an empty label; at 15, raising gives 16, so the level
                // stays 15.
                if (i < 0) {
                    this.volumeLevel = -1;
                } else if (i <= streamMaxVolume) {
                    this.volumeLevel = i;
                }
                if (this.volumeLevel == -1) {
                    audioManager.setStreamVolume(3, 0, 0);
                } else {
                    audioManager.setStreamVolume(3, this.volumeLevel, 0);
                }
                customPlayerView.setHighlight(false);
                int i2 = this.volumeLevel;
                if (i2 == -1) {
                    TextView textView = customPlayerView.gestureInfoView;
                    if (textView != null) {
                        textView.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_volume_off, 0, 0, 0);
                    }
                    customPlayerView.setCustomErrorMessage("");
                } else if (i2 < 0) {
                    TextView textView2 = customPlayerView.gestureInfoView;
                    if (textView2 != null) {
                        textView2.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_volume_off, 0, 0, 0);
                    }
                    customPlayerView.setCustomErrorMessage(" " + this.volumeLevel);
                } else if (i2 < 10) {
                    TextView textView3 = customPlayerView.gestureInfoView;
                    if (textView3 != null) {
                        textView3.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_volume_down, 0, 0, 0);
                    }
                    customPlayerView.setCustomErrorMessage(" " + this.volumeLevel);
                } else if (i <= streamMaxVolume) {
                    TextView textView4 = customPlayerView.gestureInfoView;
                    if (textView4 != null) {
                        textView4.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_volume_up, 0, 0, 0);
                    }
                    customPlayerView.setCustomErrorMessage(" " + this.volumeLevel);
                } else {
                    TextView textView5 = customPlayerView.gestureInfoView;
                    if (textView5 != null) {
                        textView5.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_volume_up, 0, 0, 0);
                    }
                    customPlayerView.setCustomErrorMessage(" " + this.volumeLevel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void adjustBrightness(CustomPlayerView customPlayerView, boolean z) {
        Checks.checkNotNullParameter(customPlayerView, "playerView");
        try {
            int i = z ? this.brightnessLevel + 1 : this.brightnessLevel - 1;
            // The level stays within 0 to 30: lowering from 0 or raising from 30 changes nothing,
            // and once the level leaves -1 it never returns to it.
            if (i >= 0 && i < 31) {
                this.brightnessLevel = i;
            }
            // At -1 no brightness is written, so the window keeps its current setting.
            if (this.brightnessLevel != -1) {
                // Quadratic curve from the brightness level to the window brightness
                double d = (float) this.brightnessLevel * 0.031200000000000002 + 0.064;
                // Examples: level 0 gives 0.064 squared, about 0.004; level 15 gives 0.532
                // squared, about 0.283; level 30 gives 1.0.
                setScreenBrightness((float) (d * d));
            }
            customPlayerView.setHighlight(false);
            TextView textView = customPlayerView.gestureInfoView;
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.ic_brightness_medium, 0, 0, 0);
            }
            // The label shows the level, including -1 before the first raise.
            customPlayerView.setCustomErrorMessage(" " + this.brightnessLevel);
        } catch (Exception e) {
            FragmentExtras.logMessage("changeBrightness: ", e.getMessage(), "TAG");
        }
    }

    public final void setScreenBrightness(float f) {
        Activity activity2 = this.activity;
        try {
            // Only this window's brightness changes, as a fraction from 0 to 1.
            WindowManager.LayoutParams attributes = activity2.getWindow().getAttributes();
            attributes.screenBrightness = f;
            activity2.getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
