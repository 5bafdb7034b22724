/*
 * A started foreground service that plays a queue of media items one at a time through a single
 * ExoPlayer. Intents carrying action strings drive it: onStartCommand edits the shared queue and
 * currentIndex, and updatePlayback loads the item at currentIndex into the player.
 * showNotification then posts a foreground notification whose buttons send the same action strings
 * back through createActionIntent. The player is built in onCreate and released in onDestroy, and
 * every path that uses it checks it for null. The service is also a coroutine scope on the IO
 * dispatcher with a supervisor job, so one failed child does not cancel the others.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import app.media.MediaCompat;

import models.TrimProgressListener;
import android.os.Parcelable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaService extends Service implements CoroutineScope {
    public static final int playPauseIcon;

    static {
        playPauseIcon = 0;
    }

    public final CoroutineContext coroutineContext;
    public final String channelId = "MediaServiceChannel";
    /**
     * Index into mediaItems of the item loaded in the player; the PREVIOUS and NEXT handlers keep
     * it between 0 and size - 1.
     */
    public int currentIndex;
    public ExoPlayer player;
    public final ArrayList mediaItems = new ArrayList();
    public final int notificationId = 1;

    public MediaService() {
        this.coroutineContext = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getIO());
    }

    public final PendingIntent createActionIntent(String action) {
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction(action);
        // All buttons share request code 0, but their intents differ in action, so the system
        // keeps a separate PendingIntent per action instead of reusing one.
        PendingIntent service = PendingIntent.getService(this, 0, intent, 67108864);
        return service;
    }

    @Override
    public final IBinder onBind(Intent p0) {
        // Returning null means clients cannot bind; the service is controlled only through start
        // intents.
        return null;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            com.facebook.ads.internal.dynamicloading.b_2.C();
            // On API 26 and later a notification must name an existing channel, so the channel is
            // created here before showNotification can call startForeground.
            NotificationChannel notificationChannel = MediaCompat.createPlaybackChannel(this.channelId);
            NotificationManager nManager = this.getSystemService(NotificationManager.class);
            if (nManager != null) {
                nManager.createNotificationChannel(notificationChannel);
            }
        }

        ExoPlayer exo = new ExoPlayer.Builder(this).build();
        exo.addListener(new SpeedChangeListener(this));
        this.player = exo;
    }

    @Override
    public final void onDestroy() {
        ExoPlayer exo = this.player;
        if (exo != null) {
            exo.release();
        }

        this.stopForeground(true);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or an action that matches no case, changes nothing and still returns the
        // same value.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Switching on the hash only narrows the choice; each case compares the full string
            // with equals, so another action with a colliding hash does nothing.
            switch (action.hashCode()) {
                case -1418033440:
                    // At index 0 the request is ignored rather than wrapping to the end of the
                    // queue.
                    if (action.equals("ACTION_PREVIOUS") && this.currentIndex > 0) {
                        --this.currentIndex;
                        this.updatePlayback();
                    }
                    break;
                case -653670096:
                    // Replaces the whole queue and restarts from index 0. A missing or empty MEDIA_ITEMS
                    // extra leaves the current queue untouched.
                    if (action.equals("ACTION_PLAY_VIDEO_AUDIO")) {
                        int seekPos = intent.getIntExtra("seekPos", 0);
                        ArrayList parcellableList = intent
                                .getParcelableArrayListExtra("MEDIA_ITEMS");
                        if (parcellableList != null && !parcellableList.isEmpty()) {
                            this.mediaItems.clear();
                            this.mediaItems.addAll(parcellableList);
                            this.currentIndex = 0;
                            this.updatePlayback();
                            ExoPlayer seekPlayer = this.player;
                            if (seekPlayer != null) {
                                // The seek comes after updatePlayback because setting the media
                                // item there starts the first item from its default position;
                                // seekPos is in milliseconds and applies to item 0.
                                seekPlayer.seekTo(seekPos);
                            }
                        }
                    }
                    break;
                case -528893092:
                    // With 3 items and currentIndex 2, 2 + 1 < 3 is false, so NEXT on the last
                    // item is ignored.
                    if (action.equals("ACTION_NEXT") && this.currentIndex + 1 < this.mediaItems.size()) {
                        ++this.currentIndex;
                        this.updatePlayback();
                    }
                    break;
                case -528827491:
                    if (action.equals("ACTION_PLAY")) {
                        ExoPlayer playPlayer = this.player;
                        if (playPlayer == null) {
                            break;
                        }
                        playPlayer.setPlayWhenReady(true);
                    }
                    break;
                case -528730005:
                    if (action.equals("ACTION_STOP")) {
                        ExoPlayer stopPlayer = this.player;
                        if (stopPlayer != null) {
                            stopPlayer.stop();
                        }

                        // stopSelf leads to onDestroy, which releases the player and removes the
                        // notification.
                        this.stopSelf();
                    }
                    break;
                case 785908365:
                    if (action.equals("ACTION_PAUSE")) {
                        ExoPlayer pausePlayer = this.player;
                        if (pausePlayer != null) {
                            pausePlayer.setPlayWhenReady(false);
                        }

                        // The notification is rebuilt after pausing so its toggle button is
                        // recomputed from the player's current state.
                        this.showNotification();
                    }
            }
        }

        return 1;
    }

    public final void updatePlayback() {
        ExoPlayer exo = this.player;
        if (exo != null) {
            Parcelable.Creator creator = TrimProgressListener.CREATOR;
            // currentIndex must be a valid index into a non-empty mediaItems, otherwise get
            // throws; the callers check this before calling.
            TrimProgressListener item = (TrimProgressListener) this.mediaItems.get(this.currentIndex);
            creator.getClass();
            MediaMetadata.Builder metaBlock = new MediaMetadata.Builder();
            metaBlock.setTitle(item.title);
            metaBlock.setArtist(item.artist);
            metaBlock.setAlbumTitle(item.album);
            String artworkPath = item.artworkPath;
            // A missing artwork or source path gives a null URI rather than failing.
            metaBlock.setArtworkUri(artworkPath != null ? Uri.parse(artworkPath) : null);
            MediaItem.Builder requestBuilder = new MediaItem.Builder();
            String mediaId = item.mediaId;
            // A null mediaId throws NullPointerException here, before the player is touched.
            mediaId.getClass();
            requestBuilder.setMediaId(mediaId);
            String source = item.sourcePath;
            requestBuilder.setUri(source != null ? Uri.parse(source) : null);
            requestBuilder.setMediaMetadata(metaBlock.build());
            MediaItem request = requestBuilder.build();

            // setMediaItem replaces whatever the player held, so only one item is ever loaded; the
            // queue is walked by rebuilding from mediaItems on each index change.
            exo.setMediaItem(request);
            exo.prepare();
            exo.setPlayWhenReady(true);
        }

        this.showNotification();
    }

    public final void showNotification() {
        int iconRes = android.R.drawable.ic_media_play;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.channelId);
        builder.setContentTitle("Playing Media");
        // With currentIndex 1 and five items this reads "Media 2 of 5", since the index is
        // zero-based.
        builder.setContentText("Media " + (this.currentIndex + 1) + " of " + this.mediaItems.size());
        builder.setSmallIcon(iconRes);
        builder.setPriority(-1);
        builder.setStyle((new MediaStyle()));
        // Previous and Next are always added; at either end of the queue onStartCommand ignores
        // them.
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_previous, "Previous",
                this.createActionIntent("ACTION_PREVIOUS")));
        // While player.isPlaying() is true, this button shows Pause and sends ACTION_PAUSE; otherwise it
        // shows Play and sends ACTION_PLAY.
        builder.addAction(new NotificationCompat.Action(
                this.player != null && this.player.isPlaying() ? android.R.drawable.ic_media_pause : iconRes,
                this.player != null && this.player.isPlaying() ? "Pause" : "Play",
                this.createActionIntent(this.player != null && this.player.isPlaying() ? "ACTION_PAUSE" : "ACTION_PLAY")));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_next, "Next",
                this.createActionIntent("ACTION_NEXT")));
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_menu_close_clear_cancel, "Stop",
                this.createActionIntent("ACTION_STOP")));
        Notification playBack = builder.build();
        // Using the same notification id each time replaces the earlier notification instead of
        // adding another.
        this.startForeground(this.notificationId, playBack);
    }

}
