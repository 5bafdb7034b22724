/*
 * Checks the floating video window run by FloatingViewService and the notification controls of
 * PlaybackService under Robolectric. The popup control is a PlayerClickAction built with the pip
 * drawable; with the overlay permission it finishes the player and asks for the service, which the
 * tests then create from that captured intent with a ServiceController, since Robolectric records
 * started services without running them. Tests wait with PlayVideoTest.until for the service's
 * player to hold a media item before checking it. Notification buttons are clicked by inflating
 * the notification's RemoteViews, and the intent each one sends is handed back to the service by
 * hand.
 */
package com.project.videomusicplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import android.app.Notification;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

import app.floating.PlaybackService;

import app.coroutines.PlayerClickAction;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.PlayVideoTest;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The player's popup control hands the video to the floating window over other apps, and back. */
@RunWith(StartRunner.class)
public class FloatingPlayerTest {

    /** The player on the row's video, switched to the floating window; returns the running service. */
    private static FloatingViewService popup(int row) {
        PlayerActivityExo player = PlayVideoTest.tapVideo(row);
        // The permission is granted first; without it the control opens a dialog instead of
        // starting the service, as the permission test shows.
        ShadowSettings.setCanDrawOverlays(true);
        new PlayerClickAction(R.drawable.pip, player).invoke();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The captured intent carries the position, so building the service from it makes it load
        // the same video; startCommand(0, 1) passes no flags and start id 1.
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1).get();
        // Loading is not immediate, so this waits until the player exists and has its current
        // item.
        PlayVideoTest.until(() -> service.getPlayer() != null && service.getPlayer().getCurrentMediaItem() != null);
        return service;
    }

    /** The popup control starts the floating service with the position; its window plays that video and restores full screen. */
    @Test
    public void popupControlMovesVideoToFloatingWindowAndBack() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(1);
        ShadowSettings.setCanDrawOverlays(true);
        new PlayerClickAction(R.drawable.pip, player).invoke();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent started = app.getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), started.getComponent().getClassName());
        // Row 1 was tapped, so the service is told to start from list position 1; -1 comes back
        // only if the extra is absent.
        assertEquals(1, started.getIntExtra("currentPos", -1));
        assertTrue(player.isFinishing());

        ServiceController<FloatingViewService> controller = Robolectric.buildService(FloatingViewService.class, started);
        FloatingViewService service = controller.create().startCommand(0, 1).get();
        PlayVideoTest.until(() -> service.getPlayer() != null && service.getPlayer().getCurrentMediaItem() != null);
        // An attached root means the floating overlay view was added to a window.
        assertTrue(service.getBinding().root.isAttachedToWindow());
        assertEquals(PlayerActivityExo.videoList.get(1).getUri(), service.getPlayer().getCurrentMediaItem().localConfiguration.uri);

        // Restore hands the video back: it starts the full-screen player with from_pip and the
        // same position, and the service stops itself.
        service.getBinding().restore.performClick();
        Intent back = app.getNextStartedActivity();
        assertEquals(PlayerActivityExo.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("from_pip", false));
        assertEquals(1, back.getIntExtra("position", -1));
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        // Destroying through the controller runs onDestroy, which must clear the static isRunning
        // flag checked next.
        controller.destroy();
        assertFalse(FloatingViewService.isRunning);
    }

    /** Without the overlay permission the control explains it and leads to the overlay settings; no service starts. */
    @Test
    public void popupWithoutOverlayPermissionAsksForIt() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(1);
        ShadowSettings.setCanDrawOverlays(false);
        new PlayerClickAction(R.drawable.pip, player).invoke();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // No service intent was queued, so the control stopped at the permission dialog.
        assertNull(app.getNextStartedService());
        // The dialog's button leads to the system screen where drawing over other apps is granted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnletsgo).performClick();
        AppRun.idle(1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app.getNextStartedActivity().getAction());
    }

    /** At the end of a video the window plays the next one of the list; after the last one the service stops. */
    @Test
    public void endedVideoAdvancesThenLastStopsService() {
        FloatingViewService service = popup(0);
        // A playing READY state followed by ENDED stands for one video played to its end; the
        // service then loads the next item of the list.
        service.onPlayerStateChanged(true, Player.STATE_READY);
        service.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(PlayerActivityExo.videoList.get(1).getUri(), service.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        service.onPlayerStateChanged(true, Player.STATE_READY);
        // The second end, on the video at index 1, makes the service stop itself instead of
        // advancing.
        service.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        // The controller stays inside popup, so the service is ended by calling onDestroy
        // directly.
        service.onDestroy();
    }

    /** A new video from the list stops the floating player first. */
    @Test
    public void newVideoFromListStopsFloatingPlayer() {
        FloatingViewService service = popup(0);
        // Tapping another video in the list while the window is up must stop the floating service.
        PlayVideoTest.list.getChildAt(1).performClick();
        AppRun.idle(2);
        Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(FloatingViewService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(FloatingViewService.isRunning);
        service.onDestroy();
    }

    /** The playback notification's buttons as the user taps them; the service gets the intent each one sends. */
    private static void tapNotification(ServiceController<PlaybackService> controller, int button) {
        Notification shown = Shadows.shadowOf(controller.get()).getLastForegroundNotification();
        // The notification's custom view is RemoteViews; applying it inflates real views whose
        // clicks send the buttons' pending intents.
        View views = shown.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        views.findViewById(button).performClick();
        // Under Robolectric a sent service pending intent lands in the started-service queue
        // instead of reaching the service.
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), sent.getComponent().getClassName());
        // The captured intent is then delivered by hand; start id 2 is reused for every tap.
        controller.withIntent(sent).startCommand(0, 2);
    }

    /** Resize and restore in the playback notification leave the playback as it is; close stops the service. */
    @Test
    public void playbackNotificationResizeRestoreKeepPlaybackAndCloseStops() {
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaybackService.class).setAction("playPause")).create().startCommand(0, 1);
        PlaybackService service = controller.get();
        // A known position set directly, so the test can see that resize and restore leave it
        // untouched.
        service.position = 2;
        tapNotification(controller, R.id.resize);
        tapNotification(controller, R.id.restore);
        AppRun.idle(2);
        // With both taps handled, no playback job exists and the position is still 2, so neither
        // tap changed playback.
        assertNull(service.getPlaybackJob());
        assertEquals(2, service.position);
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
        // Of the three buttons tapped here, only close ends the service.
        tapNotification(controller, R.id.close_iv);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }
}
