/*
 * One Function1 class that serves several PlayerActivityExo callbacks, selected by mode. Modes 0
 * and 1 preview a seek drag: they cancel pending uiHandler work, pause playback, pick a forward or
 * backward arrow, show the seek overlay with time and percent, and record the position in
 * positionState, which ProgressUpdater also writes while playing. Mode 2 applies a float as the
 * playback speed, mode 3 receives a screenshot bitmap, modes 4 and 5 hide the ad overlay with 5
 * also resuming playback, mode 6 handles the unlock button, and higher modes launch
 * DelayedActivityFinisher.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.base.fragment.CoroutineLauncher;
import app.binding3.PlayerBinding;
import app.callbacks.DispatchRunnable;
import app.download.sheet.Checks;
import app.media2.MediaHelper;
import app.task.PreconditionChecker;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PlayerSeekCallback extends Lambda implements Function1 {
    /**
     * 0 to 2 route to showSeekPreview, 3 handles a bitmap, 4 to 6 route to invoke(View), and any
     * other value launches DelayedActivityFinisher.
     */
    public final int mode;
    public final PlayerActivityExo activity;

    public PlayerSeekCallback(int mode, PlayerActivityExo playerActivityExo) {
        super(1);
        this.mode = mode;
        this.activity = playerActivityExo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PlayerActivityExo playerActivityExo = this.activity;
        switch (i) {
            case 0:
                // The argument must be a Number; showSeekPreview reads its float value as a
                // position in milliseconds for modes 0 and 1 and as a speed for mode 2.
                showSeekPreview(((Number) obj).floatValue());
                return unit;
            case 1:
                showSeekPreview(((Number) obj).floatValue());
                return unit;
            case 2:
                showSeekPreview(((Number) obj).floatValue());
                return unit;
            case 3:
                Bitmap thumbnail = (Bitmap) obj;
                // A null bitmap means the capture failed; only the log line is written and nothing
                // is posted to the UI thread.
                if (thumbnail != null) {
                    ArrayList arrayList = PlayerActivityExo.videoList;
                    playerActivityExo.getClass();
                    // runOnUiThread runs DispatchRunnable kind 17, carrying the activity and the
                    // bitmap, on the main thread, inline when the caller is already there.
                    playerActivityExo.runOnUiThread(new DispatchRunnable(17, playerActivityExo, thumbnail));
                } else {
                    Log.e("Screenshot", "Failed to capture screenshot");
                }
                return unit;
            case 4:
                invoke((View) obj);
                return unit;
            case 5:
                invoke((View) obj);
                return unit;
            case 6:
                invoke((View) obj);
                return unit;
            default:
                String it = (String) obj;
                // The finisher is launched in the scope from lifecycleScopeOf on the main
                // dispatcher, so its work runs on the main thread.
                CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(playerActivityExo), Dispatchers.getMain(), 0, new DelayedActivityFinisher(playerActivityExo, null), 2);
                return unit;
        }
    }

    /**
     * For modes 0 and 1 the two branches are identical and position is a time in milliseconds; for
     * mode 2, the only other mode invoke sends here, it is a playback speed.
     */
    public final void showSeekPreview(float position) {
        int i = this.mode;
        PlayerActivityExo playerActivityExo = this.activity;
        switch (i) {
            case 0:
                Handler handler = playerActivityExo.uiHandler;
                if (handler != null) {
                    // Passing null as the token clears every pending callback and message on
                    // uiHandler, so work queued there does not run during the preview.
                    handler.removeCallbacksAndMessages(null);
                }
                try {
                    ExoPlayer mediaController = playerActivityExo.player;
                    // pause is called only when the player exists and reports playing; a player
                    // error is logged and the preview still draws.
                    if (mediaController != null && ((Player) mediaController).isPlaying()) {
                        ExoPlayer mediaController2 = playerActivityExo.player;
                        if (mediaController2 != null) {
                            ((Player) mediaController2).pause();
                        }
                    }
                } catch (Exception e) {
                    Log.e("error", "Controller: ", e);
                }
                MutableFloatState seekBarState2 = playerActivityExo.positionState;
                // The "next" icon is shown only when position is strictly greater than the
                // value in positionState. Equal or smaller positions get "prev".
                if (position > seekBarState2.getFloatValue()) {
                    PlayerBinding playerBinding = playerActivityExo.binding;
                    Checks.checkNotNull(playerBinding);
                    playerBinding.seekText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.next, 0, 0);
                } else {
                    PlayerBinding playerBinding2 = playerActivityExo.binding;
                    Checks.checkNotNull(playerBinding2);
                    playerBinding2.seekText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.prev, 0, 0);
                }
                PlayerBinding playerBinding3 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding3);
                View seekView = playerBinding3.seekView;
                Checks.checkNotNullExpressionValue(seekView, "binding.seekView");
                // Visibility 0 is View.VISIBLE, which makes the seek overlay appear.
                seekView.setVisibility(0);
                PlayerBinding playerBinding4 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding4);
                playerActivityExo.getVideoPlayerFunction();
                // The position is cut to whole milliseconds before formatting, so 1500.9 is
                // formatted as 1500.
                String formatDuration = MediaHelper.formatDuration((long) position);
                playerBinding4.seekText.setText(formatDuration);
                try {
                    ExoPlayer mediaController3 = playerActivityExo.player;
                    if (mediaController3 != null) {
                        // durationMs on the activity is refreshed from the player on each call;
                        // with no player the last stored value is kept and used.
                        playerActivityExo.durationMs = ((ExoPlayer) mediaController3).getDuration();
                    }
                    if (playerActivityExo.durationMs > 0) {
                        PlayerBinding playerBinding5 = playerActivityExo.binding;
                        Checks.checkNotNull(playerBinding5);
                        ProgressBar progressBar = playerBinding5.seekProgressBar;
                        long durationMs = playerActivityExo.durationMs;
                        // The percent uses float math before the int cast. Example: position 30000
                        // with durationMs 120000 gives 3000000 / 120000 = 25. When the player
                        // reports an unknown duration, which is negative, the bar is left as it
                        // was.
                        progressBar.setProgress(durationMs > 0 ? (int) ((position * 100) / durationMs) : 0);
                    }
                    // The position is stored last. If anything above in this try throws, including
                    // the cast to ExoPlayer, the new position is not recorded.
                    seekBarState2.setFloatValue((long) position);
                    return;
                } catch (Exception e2) {
                    Log.e("error", "Controller: ", e2);
                    return;
                }
            // Mode 1 runs the same steps as mode 0: cancel uiHandler work, pause, set the arrow,
            // show the overlay, update time and percent, then store the position.
            case 1:
                Handler handler2 = playerActivityExo.uiHandler;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                }
                try {
                    ExoPlayer mediaController4 = playerActivityExo.player;
                    if (mediaController4 != null && ((Player) mediaController4).isPlaying()) {
                        ExoPlayer mediaController5 = playerActivityExo.player;
                        if (mediaController5 != null) {
                            ((Player) mediaController5).pause();
                        }
                    }
                } catch (Exception e3) {
                    Log.e("error", "Controller: ", e3);
                }
                MutableFloatState seekBarState3 = playerActivityExo.positionState;
                // Same arrow rule as mode 0, compared against the last stored value, whether this
                // callback or ProgressUpdater wrote it.
                if (position > seekBarState3.getFloatValue()) {
                    PlayerBinding playerBinding6 = playerActivityExo.binding;
                    Checks.checkNotNull(playerBinding6);
                    playerBinding6.seekText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.next, 0, 0);
                } else {
                    PlayerBinding playerBinding7 = playerActivityExo.binding;
                    Checks.checkNotNull(playerBinding7);
                    playerBinding7.seekText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.prev, 0, 0);
                }
                PlayerBinding playerBinding8 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding8);
                View seekView2 = playerBinding8.seekView;
                Checks.checkNotNullExpressionValue(seekView2, "binding.seekView");
                seekView2.setVisibility(0);
                PlayerBinding playerBinding9 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding9);
                playerActivityExo.getVideoPlayerFunction();
                String formatDuration2 = MediaHelper.formatDuration((long) position);
                playerBinding9.seekText.setText(formatDuration2);
                try {
                    ExoPlayer mediaController6 = playerActivityExo.player;
                    if (mediaController6 != null) {
                        playerActivityExo.durationMs = ((ExoPlayer) mediaController6).getDuration();
                    }
                    if (playerActivityExo.durationMs > 0) {
                        PlayerBinding playerBinding10 = playerActivityExo.binding;
                        Checks.checkNotNull(playerBinding10);
                        ProgressBar progressBar2 = playerBinding10.seekProgressBar;
                        long durationMs2 = playerActivityExo.durationMs;
                        progressBar2.setProgress(durationMs2 > 0 ? (int) ((position * 100) / durationMs2) : 0);
                    }
                    seekBarState3.setFloatValue((long) position);
                    return;
                } catch (Exception e4) {
                    Log.e("error", "Controller: ", e4);
                    return;
                }
            default:
                // Mode 2 stores the float in the activity's volumeLevel field and then builds new
                // PlaybackParameters from it. Example: 1.5 makes playback one and a half times as
                // fast.
                playerActivityExo.volumeLevel = position;
                ExoPlayer mediaController7 = playerActivityExo.player;
                Checks.checkNotNull(mediaController7);
                ExoPlayer playbackEngine = (ExoPlayer) mediaController7;
                // applies the new rate while keeping the current pitch
                PlaybackParameters currentRate = playbackEngine.getPlaybackParameters();
                playbackEngine.setPlaybackParameters(new PlaybackParameters(position, currentRate.pitch));
                return;
        }
    }

    /**
     * Mode 4 hides the ad container, its close button and the ad background; mode 5 does the same
     * and then resumes playback; every other mode reaching here, in practice 6, handles the unlock
     * button.
     */
    public final void invoke(View view) {
        int i = this.mode;
        final PlayerActivityExo playerActivityExo = this.activity;
        switch (i) {
            case 4:
                Checks.checkNotNullParameter(view, "it");
                View view2 = playerActivityExo.adContainer;
                if (view2 != null) {
                    // Visibility 8 is View.GONE, so the hidden ad views also give up their layout
                    // space.
                    view2.setVisibility(8);
                }
                View view3 = playerActivityExo.adCloseButton;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                PlayerBinding playerBinding = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding);
                View adViewBg = playerBinding.adViewBg;
                Checks.checkNotNullExpressionValue(adViewBg, "binding.adViewBg");
                adViewBg.setVisibility(8);
                return;
            case 5:
                Checks.checkNotNullParameter(view, "it");
                View view4 = playerActivityExo.adContainer;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = playerActivityExo.adCloseButton;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                PlayerBinding playerBinding2 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding2);
                View adViewBg2 = playerBinding2.adViewBg;
                Checks.checkNotNullExpressionValue(adViewBg2, "binding.adViewBg");
                adViewBg2.setVisibility(8);
                // setPlaying(true) is called before the player is checked, so the activity's state
                // is set even when no player exists.
                playerActivityExo.setPlaying(true);
                ExoPlayer mediaController = playerActivityExo.player;
                if (mediaController != null) {
                    Player playerControl = (Player) mediaController;
                    if (!playerControl.isPlaying()) {
                        playerControl.play();
                        return;
                    }
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(view, "it");
                playerActivityExo.logEvent(PlayerActivityExo.eventPrefix + "_unlock_scrn");
                Handler handler = playerActivityExo.mainHandler;
                if (handler != null) {
                    // All pending mainHandler work is removed before showControlsTemporarily runs,
                    // so nothing queued earlier on that handler fires after the controls come
                    // back.
                    handler.removeCallbacksAndMessages(null);
                }
                playerActivityExo.showControlsTemporarily();
                PlayerBinding playerBinding3 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding3);
                playerBinding3.unlockButton.setVisibility(8);
                PlayerBinding playerBinding4 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding4);
                playerBinding4.unlockButton.setTag("unlock");
                return;
        }
    }
}
