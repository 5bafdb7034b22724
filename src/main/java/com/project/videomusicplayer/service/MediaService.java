package com.project.videomusicplayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import kotlin.coroutines.CoroutineContext;

import floating.SpeedChangeListener;

import j4.a0_2;
import j4.c0_2;
import j4.d0_2;
import j4.e0_2;
import j4.g0_2;
import j4.h0_2;
import j4.m0_2;
import j4.o0_2;
import j4.p0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.MediaCompat;

import models.TrimProgressListener;
import models.TrimResultListener;

import r4.f0_2;
import r4.q_2;

import tc.l2_2;

import app.download.sheet.c_2;

import v2.t0_2;

import yk.i0_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Foreground service that plays a list of media items and shows a notification with previous,
 * play/pause, next and stop actions.
 */
public final class MediaService extends Service implements CoroutineScope {
    public static final int playPauseIcon;

    static {
        playPauseIcon = 0;
    }

    public final CoroutineContext coroutineContext;
    public final String channelId = "MediaServiceChannel";
    public int currentIndex;
    public f0_2 player;
    public final ArrayList mediaItems = new ArrayList();
    public final int notificationId = 1;

    /**
     * The coroutine context is fixed at construction and returned unchanged by
     * getCoroutineContext.
     */
    public MediaService() {
        this.coroutineContext = c_2.d().l(i0_2.b);
    }

    /**
     * Every action uses request code 0. PendingIntents whose intents differ only by action stay
     * distinct, so each button keeps its own intent.
     */
    public final PendingIntent createActionIntent(String action) {
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction(action);
        PendingIntent service = PendingIntent.getService(this, 0, intent, 67108864);
        return service;
    }

    @Override
    public final IBinder onBind(Intent p0) {
        return null;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * The channel must exist before startForeground posts to it. NotificationChannel only exists
     * from API 26, hence the version check.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            com.facebook.ads.internal.dynamicloading.b_2.C();
            NotificationChannel notificationChannel = MediaCompat.createPlaybackChannel(this.channelId);
            NotificationManager nManager = this.getSystemService(NotificationManager.class);
            if (nManager != null) {
                nManager.createNotificationChannel(notificationChannel);
            }
        }

        f0_2 exo = new q_2(this).a();
        // The speed listener is attached before the player is published to the field.
        exo.l.a(new SpeedChangeListener(this));
        this.player = exo;
    }

    /**
     * The player is released before the service leaves the foreground state.
     */
    @Override
    public final void onDestroy() {
        f0_2 exo = this.player;
        if (exo != null) {
            exo.P();
        }

        this.stopForeground(true);
        super.onDestroy();
    }

    /**
     * The switch selects on the action string's hash code, and each case re-checks the string with
     * equals in case of a hash collision. A null intent or action does nothing.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action.hashCode()) {
                case -1418033440:
                    // The index never goes below 0; Previous on the first item is ignored.
                    if (action.equals("ACTION_PREVIOUS") && this.currentIndex > 0) {
                        --this.currentIndex;
                        this.updatePlayback();
                    }
                    break;
                case -653670096:
                    // Replaces the whole queue and restarts from index 0. A missing MEDIA_ITEMS
                    // extra leaves the current queue untouched.
                    if (action.equals("ACTION_PLAY_VIDEO_AUDIO")) {
                        int seekPos = intent.getIntExtra("seekPos", 0);
                        ArrayList parcellableList = intent
                                .getParcelableArrayListExtra("MEDIA_ITEMS");
                        if (parcellableList != null) {
                            this.mediaItems.clear();
                            this.mediaItems.addAll(parcellableList);
                            this.currentIndex = 0;
                            f0_2 seekPlayer = this.player;
                            if (seekPlayer != null) {
                                seekPlayer.k(5, seekPos);
                            }

                            this.updatePlayback();
                        }
                    }
                    break;
                case -528893092:
                    // The index never passes size - 1; Next on the last item is ignored.
                    if (action.equals("ACTION_NEXT") && this.currentIndex + 1 < this.mediaItems.size()) {
                        ++this.currentIndex;
                        this.updatePlayback();
                    }
                    break;
                case -528827491:
                    if (action.equals("ACTION_PLAY")) {
                        f0_2 playPlayer = this.player;
                        if (playPlayer == null) {
                            break;
                        }
                        playPlayer.Y(true);
                    }
                    break;
                case -528730005:
                    if (action.equals("ACTION_STOP")) {
                        f0_2 stopPlayer = this.player;
                        if (stopPlayer != null) {
                            stopPlayer.e0();
                        }

                        // Stops the player, then ends the service; onDestroy then releases the
                        // player.
                        this.stopSelf();
                    }
                    break;
                case 785908365:
                    if (action.equals("ACTION_PAUSE")) {
                        f0_2 pausePlayer = this.player;
                        if (pausePlayer != null) {
                            pausePlayer.Y(false);
                        }

                        // Reposts the notification so the button flips from Pause to Play.
                        this.showNotification();
                    }
            }
        }

        // The return value 1 is START_STICKY, so the system may restart the service after killing
        // it.
        return 1;
    }

    /**
     * Loads the item at currentIndex into the player and starts playback. The list must hold an
     * element at that index, otherwise get throws.
     */
    public final void updatePlayback() {
        f0_2 exo = this.player;
        if (exo != null) {
            TrimResultListener creator = TrimProgressListener.CREATOR;
            TrimProgressListener item = (TrimProgressListener) this.mediaItems.get(this.currentIndex);
            creator.getClass();
            o0_2 metaBlock = new o0_2();
            metaBlock.a = item.title;
            metaBlock.b = item.artist;
            metaBlock.c = item.album;
            String artworkPath = item.artworkPath;
            metaBlock.j = artworkPath != null ? Uri.parse(artworkPath) : null;
            p0_2 mediaMetaData = new p0_2(metaBlock);
            a0_2 metaBuilder = new a0_2();
            d0_2 drmBuilder = new d0_2();
            List streamKeys = Collections.emptyList();
            l2_2 subtitleConfigurations = l2_2.g;
            j4.f0_2 subtitlesBuilder = new j4.f0_2();
            j4.i0_2 requestMetadata = j4.i0_2.d;
            String mediaId = item.mediaId;
            // Forces a NullPointerException here if mediaId is null.
            mediaId.getClass();
            String source = item.sourcePath;
            // With no source path, the request carries no playback URI, only the ID and metadata.
            Uri uriSource = source != null ? Uri.parse(source) : null;
            d2.j_2.s(drmBuilder.b == null || drmBuilder.a != null);
            e0_2 drmC = null;
            h0_2 requestM = null;

            if (uriSource != null) {
                // DRM settings are attached only when the DRM builder has a value set.
                if (drmBuilder.a != null) {
                    drmC = new e0_2(drmBuilder);
                }

                requestM = new h0_2(uriSource, null, drmC, streamKeys, null, subtitleConfigurations, null, -9223372036854775807L);
            }
            c0_2 md = new c0_2(metaBuilder);
            g0_2 ss = new g0_2(subtitlesBuilder);
            m0_2 request = new m0_2(mediaId, md, requestM, ss, mediaMetaData, requestMetadata);

            exo.o(request);
            exo.O();
            exo.Y(true);
        }

        // The notification is posted even when there is no player, so the service stays in the
        // foreground.
        this.showNotification();
    }

    public final void showNotification() {
        int iconRes = android.R.drawable.ic_media_play;
        t0_2 builder = new t0_2(this, this.channelId);
        builder.e = t0_2.c("Playing Media");
        // Shows a 1-based position, e.g. currentIndex 2 with 5 items gives "Media 3 of 5".
        builder.f = t0_2.c("Media " + (this.currentIndex + 1) + " of " + this.mediaItems.size());
        builder.t.icon = iconRes;
        builder.j = -1;
        builder.f((new i4.c_2()));
        builder.a(new v2.c0_2(android.R.drawable.ic_media_previous, "Previous",
                this.createActionIntent("ACTION_PREVIOUS")));
        // While player.f() is true, this button shows Pause and sends ACTION_PAUSE; otherwise it
        // shows Play and sends ACTION_PLAY.
        builder.a(new v2.c0_2(
                this.player != null && this.player.f() ? android.R.drawable.ic_media_pause : iconRes,
                this.player != null && this.player.f() ? "Pause" : "Play",
                this.createActionIntent(this.player != null && this.player.f() ? "ACTION_PAUSE" : "ACTION_PLAY")));
        builder.a(new v2.c0_2(android.R.drawable.ic_media_next, "Next",
                this.createActionIntent("ACTION_NEXT")));
        builder.a(new v2.c0_2(android.R.drawable.ic_menu_close_clear_cancel, "Stop",
                this.createActionIntent("ACTION_STOP")));
        Notification playBack = builder.b();
        // Uses the same notification ID every time, so each call replaces the previous
        // notification.
        this.startForeground(this.notificationId, playBack);
    }

}
