/*
 * A zero-argument action that runs one player control on PlayerActivityExo, chosen by the mode
 * fixed at construction. invoke always delegates to execute and returns Unit. The branches read
 * and change activity state: the ExoPlayer in player, positionState, resizeMode, isFirstVideo,
 * exoOpenState and the view binding. Each view access first passes binding through
 * Checks.checkNotNull. Modes 13 and 14 toggle the open state and rebuild the bottom bar, and mode
 * 14 also resets the compose view's content.
 */
package app.coroutines;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.binding3.PlayerBinding;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.ArrayList;

/**
 * Player control actions selected by mode. Modes 1–6 and 7–12 run identical bodies pairwise, and
 * mode 0 and any unknown mode both call handleBackPress. Editing one of a pair leaves its twin
 * unchanged.
 */
public final class PlayerControlAction extends Lambda implements Function0 {
    public final int mode;
    public final PlayerActivityExo activity;

    /**
     * Modes above 14 or below 0 fall to the default branch, which behaves like mode 0.
     */
    public PlayerControlAction(int i, PlayerActivityExo playerActivityExo) {
        super(0);
        this.mode = i;
        this.activity = playerActivityExo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case makes the same call, so the returned Unit never depends on mode.
        switch (mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            case 6:
                execute();
                return Unit.INSTANCE;
            case 7:
                execute();
                return Unit.INSTANCE;
            case 8:
                execute();
                return Unit.INSTANCE;
            case 9:
                execute();
                return Unit.INSTANCE;
            case 10:
                execute();
                return Unit.INSTANCE;
            case 11:
                execute();
                return Unit.INSTANCE;
            case 12:
                execute();
                return Unit.INSTANCE;
            case 13:
                execute();
                return Unit.INSTANCE;
            case 14:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute() {
        switch (mode) {
            case 0:
                ArrayList arrayList = PlayerActivityExo.videoList;
                // Mode 0 only forwards to the activity's back handling.
                this.activity.handleBackPress();
                return;
            case 1:
                try {
                    // positionState's float is cast to long before seeking, which truncates toward
                    // zero; for example 12345.7 seeks to 12345.
                    ExoPlayer mediaController = this.activity.player;
                    if (mediaController != null) {
                        ((Player) mediaController).seekTo((long) this.activity.positionState.getFloatValue());
                    }
                    // Playback resumes after the seek, and each player call is skipped when player
                    // is null.
                    ExoPlayer mediaController2 = this.activity.player;
                    if (mediaController2 != null) {
                        ((Player) mediaController2).play();
                    }
                } catch (Exception e) {
                    // Failures from seeking or playing are logged and swallowed, so the seek view
                    // is still hidden and the controls still shown.
                    Log.e("error", "Controller: ", e);
                }
                PlayerBinding playerBinding = this.activity.binding;
                Checks.checkNotNull(playerBinding);
                View view = playerBinding.seekView;
                Checks.checkNotNullExpressionValue(view, "binding.seekView");
                // 8 is View.GONE, so the seek view is hidden and also gives up its layout space.
                view.setVisibility(8);
                this.activity.showControlsTemporarily();
                return;

            case 2:
                this.activity.logEvent(PlayerActivityExo.eventPrefix + "_lock_scrn");
                PlayerBinding playerBinding2 = this.activity.binding;
                Checks.checkNotNull(playerBinding2);
                // Locking tags lockButton with "lock" and makes it visible (0 is View.VISIBLE),
                // then hides the other controls and shows the progress bar.
                playerBinding2.lockButton.setTag("lock");
                PlayerBinding playerBinding3 = this.activity.binding;
                Checks.checkNotNull(playerBinding3);
                playerBinding3.lockButton.setVisibility(0);
                this.activity.setControlsVisible(false);
                PlayerBinding playerBinding4 = this.activity.binding;
                Checks.checkNotNull(playerBinding4);
                View view2 = playerBinding4.progressBar;
                Checks.checkNotNullExpressionValue(view2, "binding.progressBar");
                view2.setVisibility(0);
                Handler handler = this.activity.mainHandler;
                if (handler != null) {
                    // Schedules a step 3 PlayerViewUpdater 2000 ms later. Without a handler,
                    // nothing is scheduled.
                    handler.postDelayed(new PlayerViewUpdater(3, this.activity), 2000L);
                }
                return;
            case 3:
                // Previous and next act only while isFirstVideo is set. Otherwise the click does
                // nothing.
                if (this.activity.isFirstVideo) {
                    this.activity.showControlsTemporarily();
                    // Steps back through the activity's static playPreviousVideo, after the
                    // controls are shown again.
                    PlayerActivityExo.playPreviousVideo(this.activity);
                    return;
                }
                return;
            case 4:
                ArrayList arrayList2 = PlayerActivityExo.videoList;
                this.activity.showControlsTemporarily();
                // The branch taken depends on isPlayingVideo at the moment of the click: a playing
                // video is paused, and anything else is resumed.
                if (this.activity.isPlayingVideo()) {
                    ExoPlayer mediaController3 = this.activity.player;
                    if (mediaController3 != null) {
                        ((Player) mediaController3).pause();
                    }
                    this.activity.logEvent(PlayerActivityExo.eventPrefix + "_vid_pause");
                    // Pausing logs the _vid_pause event and brings up the ad view.
                    this.activity.showAdView();
                } else {
                    try {
                        ExoPlayer mediaController4 = this.activity.player;
                        if (mediaController4 != null) {
                            ((Player) mediaController4).play();
                        }
                        this.activity.logEvent(PlayerActivityExo.eventPrefix + "_vid_resume");
                        // Resuming logs the _vid_resume event, rebinds the ad views and then hides
                        // the ad container and its close button when they exist.
                        this.activity.bindAdViews();
                        View view3 = this.activity.adContainer;
                        if (view3 != null) {
                            view3.setVisibility(8);
                        }
                        View view4 = this.activity.adCloseButton;
                        if (view4 != null) {
                            view4.setVisibility(8);
                        }
                    } catch (Exception e2) {
                        // A failure while resuming is only logged, and adViewBg below is still
                        // hidden.
                        Log.e("error", "onCreate: ", e2);
                    }
                    PlayerBinding playerBinding5 = this.activity.binding;
                    Checks.checkNotNull(playerBinding5);
                    View view5 = playerBinding5.adViewBg;
                    Checks.checkNotNullExpressionValue(view5, "binding.adViewBg");
                    view5.setVisibility(8);
                }
                return;
            case 5:
                if (this.activity.isFirstVideo) {
                    this.activity.showControlsTemporarily();
                    // Advances through playNextVideo, with the same isFirstVideo condition as mode
                    // 3.
                    this.activity.playNextVideo();
                    return;
                }
                return;
            case 6:
                ArrayList arrayList3 = PlayerActivityExo.videoList;
                this.activity.showControlsTemporarily();
                this.activity.logEvent(PlayerActivityExo.eventPrefix + "_stretch_vid");
                // resizeMode cycles through 0 to 4: for example 4 is incremented to 5 and then
                // wrapped to 0, while 2 simply becomes 3.
                this.activity.resizeMode++;
                if (this.activity.resizeMode > 4) {
                    this.activity.resizeMode = 0;
                }
                // The new resizeMode takes effect only through this call; changing the field alone
                // does not update the view.
                this.activity.applyResizeMode(true);
                return;
            case 7:
                // Mode 7 repeats mode 1: seek to positionState, play, hide seekView and show the
                // controls.
                try {
                    ExoPlayer mediaController5 = this.activity.player;
                    if (mediaController5 != null) {
                        ((Player) mediaController5).seekTo((long) this.activity.positionState.getFloatValue());
                    }
                    ExoPlayer mediaController6 = this.activity.player;
                    if (mediaController6 != null) {
                        ((Player) mediaController6).play();
                    }
                } catch (Exception e3) {
                    Log.e("error", "Controller: ", e3);
                }
                PlayerBinding playerBinding6 = this.activity.binding;
                Checks.checkNotNull(playerBinding6);
                View view6 = playerBinding6.seekView;
                Checks.checkNotNullExpressionValue(view6, "binding.seekView");
                view6.setVisibility(8);
                this.activity.showControlsTemporarily();
                return;
            case 8:
                this.activity.logEvent(PlayerActivityExo.eventPrefix + "_lock_scrn");
                PlayerBinding playerBinding7 = this.activity.binding;
                Checks.checkNotNull(playerBinding7);
                playerBinding7.lockButton.setTag("lock");
                PlayerBinding playerBinding8 = this.activity.binding;
                Checks.checkNotNull(playerBinding8);
                playerBinding8.lockButton.setVisibility(0);
                this.activity.setControlsVisible(false);
                PlayerBinding playerBinding9 = this.activity.binding;
                Checks.checkNotNull(playerBinding9);
                View view7 = playerBinding9.progressBar;
                Checks.checkNotNullExpressionValue(view7, "binding.progressBar");
                view7.setVisibility(0);
                // As in mode 2, the delayed step 3 PlayerViewUpdater is posted only when
                // mainHandler is set.
                Handler handler2 = this.activity.mainHandler;
                if (handler2 != null) {
                    handler2.postDelayed(new PlayerViewUpdater(3, this.activity), 2000L);
                }
                return;
            case 9:
                if (this.activity.isFirstVideo) {
                    this.activity.showControlsTemporarily();
                    PlayerActivityExo.playPreviousVideo(this.activity);
                    return;
                }
                return;
            case 10:
                ArrayList arrayList4 = PlayerActivityExo.videoList;
                this.activity.showControlsTemporarily();
                if (this.activity.isPlayingVideo()) {
                    // Mode 10 repeats mode 4's play and pause toggle, including the ad view
                    // handling on each side.
                    ExoPlayer mediaController7 = this.activity.player;
                    if (mediaController7 != null) {
                        ((Player) mediaController7).pause();
                    }
                    this.activity.logEvent(PlayerActivityExo.eventPrefix + "_vid_pause");
                    this.activity.showAdView();
                } else {
                    try {
                        ExoPlayer mediaController8 = this.activity.player;
                        if (mediaController8 != null) {
                            ((Player) mediaController8).play();
                        }
                        this.activity.logEvent(PlayerActivityExo.eventPrefix + "_vid_resume");
                        this.activity.bindAdViews();
                        View view8 = this.activity.adContainer;
                        if (view8 != null) {
                            view8.setVisibility(8);
                        }
                        View view9 = this.activity.adCloseButton;
                        if (view9 != null) {
                            view9.setVisibility(8);
                        }
                    } catch (Exception e4) {
                        Log.e("error", "onCreate: ", e4);
                    }
                    PlayerBinding playerBinding10 = this.activity.binding;
                    Checks.checkNotNull(playerBinding10);
                    View view10 = playerBinding10.adViewBg;
                    Checks.checkNotNullExpressionValue(view10, "binding.adViewBg");
                    view10.setVisibility(8);
                }
                return;
            case 11:
                if (this.activity.isFirstVideo) {
                    this.activity.showControlsTemporarily();
                    this.activity.playNextVideo();
                    return;
                }
                return;
            case 12:
                ArrayList arrayList5 = PlayerActivityExo.videoList;
                this.activity.showControlsTemporarily();
                this.activity.logEvent(PlayerActivityExo.eventPrefix + "_stretch_vid");
                // The same 0 to 4 wrap as mode 6 applies here.
                this.activity.resizeMode++;
                if (this.activity.resizeMode > 4) {
                    this.activity.resizeMode = 0;
                }
                this.activity.applyResizeMode(true);
                return;
            case 13:
                ArrayList arrayList6 = PlayerActivityExo.videoList;
                // Flips exoOpenState from its current value, then rebuilds the bottom bar to
                // match.
                this.activity.getExoOpenState().setValue(Boolean.valueOf(!this.activity.shouldShowControls()));
                // The bottom bar is rebuilt after exoOpenState changes, so it reflects the new
                // value.
                PlayerActivityExo.setupBottomBar(this.activity);
                return;
            case 14:
                ArrayList arrayList7 = PlayerActivityExo.videoList;
                // The new value is the negation of shouldShowControls, for example false while
                // controls currently show.
                this.activity.getExoOpenState().setValue(Boolean.valueOf(!this.activity.shouldShowControls()));
                PlayerActivityExo.setupBottomBar(this.activity);
                PlayerBinding playerBinding11 = this.activity.binding;
                Checks.checkNotNull(playerBinding11);
                ComposeView composeView = playerBinding11.composeView;
                Checks.checkNotNull(composeView);
                // setContent replaces whatever composeView showed before with a tracked composable
                // that wraps a mode 0 PlayerOverlayContent.
                composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1135930084, true, new PlayerOverlayContent(0, this.activity)));
                return;
            default:
                ArrayList arrayList8 = PlayerActivityExo.videoList;
                // The default branch matches mode 0.
                this.activity.handleBackPress();
                return;
        }
    }
}
