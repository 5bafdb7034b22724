/*
 * Coroutine body that starts the playback service's current playlist entry on its ExoPlayer.
 * create and invoke build a fresh instance bound to the same service for each run. invokeSuspend
 * reads the service's player, playlist and position, loads that entry's media item, prepares it
 * and starts playback, then returns without suspending.
 */
package app.floating;

import com.project.videomusicplayer.models.PlayerUriModelExo;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

public final class PlayNextLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService owner;

    public PlayNextLoader(PlaybackService playbackService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = playbackService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayNextLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs on a new instance from create, so nothing from an earlier run is
        // carried over.
        return ((PlayNextLoader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        MediaItem mediaSource;
        com.bumptech.glide.d_2.o1(obj);
        arrayList = this.owner.playlist;
        // Playback starts only when the player exists, position is below the playlist size and the
        // entry has a media item; otherwise nothing happens. For example, position 3 in a 3-item
        // playlist is skipped.
        if (!(this.owner.player == null || this.owner.position >= arrayList.size() || (mediaSource = ((PlayerUriModelExo) arrayList.get(this.owner.position)).getMedia()) == null)) {
            ExoPlayer exoPlaybackEngine = this.owner.player;
            exoPlaybackEngine.setMediaItem(mediaSource);
            exoPlaybackEngine.prepare();
            exoPlaybackEngine.setPlayWhenReady(true);
            // owner.player is read again and null-checked before the owner is registered as its listener.
            ExoPlayer exoPlaybackEngine2 = this.owner.player;
            if (exoPlaybackEngine2 != null) {
                exoPlaybackEngine2.addListener(this.owner);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
