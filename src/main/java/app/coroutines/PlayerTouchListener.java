/*
 * Handles touches on the player view. Every event is first passed to the gesture detector when one
 * is set. When the finger is lifted, the listener logs whether the brightness or the volume
 * overlay was showing, then hides both. If there is a player, the seek overlay is visible and the
 * scrub position is not -1, it seeks to that position. Last, it hides the seek overlay. It returns
 * true for every event, so the view always consumes the touch.
 */
package app.coroutines;

import android.view.MotionEvent;
import android.view.View;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import app.binding3.PlayerBinding;
import app.download.sheet.Checks;
import android.view.GestureDetector;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureListener;
    public final PlayerActivityExo activity;

    public PlayerTouchListener(GestureDetector gestureListener, PlayerActivityExo playerActivityExo) {
        this.gestureListener = gestureListener;
        this.activity = playerActivityExo;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList arrayList = PlayerActivityExo.videoList;
        PlayerActivityExo activity = this.activity;
        Checks.checkNotNullParameter(activity, "this$0");
        GestureDetector gestureListener = this.gestureListener;
        if (gestureListener != null) {
            gestureListener.onTouchEvent(motionEvent);
        }
        // On release: log the gesture, hide the overlays and apply any pending seek
        if (motionEvent.getAction() != 0 && motionEvent.getAction() == 1) {
            PlayerBinding binding = activity.binding;
            Checks.checkNotNull(binding);
            View brightnessView = binding.brightnessView;
            Checks.checkNotNullExpressionValue(brightnessView, "binding.brightnessView");
            // Visibility 0 means VISIBLE. Brightness is checked first, so when both overlays are
            // showing only the brightness event is logged.
            if (brightnessView.getVisibility() == 0) {
                // The event name is the prefix plus a fixed suffix: a prefix P gives
                // "P_brightenss".
                activity.logEvent(PlayerActivityExo.eventPrefix + "_brightenss");
            } else {
                PlayerBinding binding2 = activity.binding;
                Checks.checkNotNull(binding2);
                View volumeView = binding2.volumnView;
                Checks.checkNotNullExpressionValue(volumeView, "binding.volumnView");
                if (volumeView.getVisibility() == 0) {
                    activity.logEvent(PlayerActivityExo.eventPrefix + "_volume");
                }
            }
            PlayerBinding binding3 = activity.binding;
            Checks.checkNotNull(binding3);
            View brightnessView2 = binding3.brightnessView;
            Checks.checkNotNullExpressionValue(brightnessView2, "binding.brightnessView");
            // 8 is View.GONE. Both overlays are hidden only after logging, so the checks above
            // still see their visible state.
            brightnessView2.setVisibility(8);
            PlayerBinding binding4 = activity.binding;
            Checks.checkNotNull(binding4);
            View volumeView2 = binding4.volumnView;
            Checks.checkNotNullExpressionValue(volumeView2, "binding.volumnView");
            volumeView2.setVisibility(8);
            // When the player is null no seek happens, but the seek overlay is still hidden below.
            ExoPlayer mediaController = activity.player;
            if (mediaController != null) {
                PlayerBinding binding5 = activity.binding;
                Checks.checkNotNull(binding5);
                View seekView = binding5.seekView;
                Checks.checkNotNullExpressionValue(seekView, "binding.seekView");
                if (seekView.getVisibility() == 0) {
                    long targetSeekPosition = activity.scrubPosition;
                    // A scrub position of -1 means no seek is made. Any other value is passed to
                    // seekTo as milliseconds, so 45000 moves to 45 seconds.
                    if (targetSeekPosition != -1L) {
                        ((Player) mediaController).seekTo(targetSeekPosition);
                    }
                }
            }
            PlayerBinding binding6 = activity.binding;
            Checks.checkNotNull(binding6);
            View seekView2 = binding6.seekView;
            Checks.checkNotNullExpressionValue(seekView2, "binding.seekView");
            // The seek overlay is hidden only after its visibility has been used to decide whether
            // to seek.
            seekView2.setVisibility(8);
        }
        return true;
    }
}
