/*
 * Coroutine body that hands a media source to the online player's ExoPlayer, prepares it and
 * starts playback once ready. invoke builds a fresh instance through create and runs the body
 * straight away, returning Unit. If the screen has no player yet, nothing happens.
 */
package app.webplayer;

import kotlin.Unit;

import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnlinePlayer player;
    /**
     * The media source to play; create passes it to each new instance.
     */
    public final MediaSource controller;

    public PlayerSetupCoroutine(OnlinePlayer onlinePlayer, MediaSource mediaSource, Continuation continuation2) {
        super(2, continuation2);
        this.player = onlinePlayer;
        this.controller = mediaSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PlayerSetupCoroutine(this.player, this.controller, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerSetupCoroutine playerSetupCoroutine = (PlayerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        ExoPlayer exoPlaybackEngine = this.player.player;
        if (exoPlaybackEngine != null) {
            // Order matters: the source is set before prepare, and play-when-ready makes playback
            // begin as soon as buffering allows.
            exoPlaybackEngine.setMediaSource(this.controller);
            exoPlaybackEngine.prepare();
            exoPlaybackEngine.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
