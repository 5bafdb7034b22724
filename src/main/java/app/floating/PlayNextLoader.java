package app.floating;

import com.project.videomusicplayer.models.PlayerUriModelExo;

import j4.m0_2;

import r4.f0_2;

import java.util.ArrayList;

/**
 * Coroutine body with arity 2. It loads the playlist entry at owner.position into the owner's
 * player.
 */
public final class PlayNextLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PlaybackService owner;

    public PlayNextLoader(PlaybackService playbackService, ek.e_2 continuation) {
        super(2, continuation);
        this.owner = playbackService;
    }

    @Override
    public final ek.e_2 create(Object obj, ek.e_2 continuation) {
        return new PlayNextLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlayNextLoader) create(obj, (ek.e_2) continuation)).invokeSuspend(ak.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        m0_2 mediaSource;
        com.bumptech.glide.d_2.o1(obj);
        arrayList = this.owner.playlist;
        // Does nothing when there is no player, when the position is at or past the playlist end,
        // or when the entry has no media.
        if (!(this.owner.player == null || this.owner.position >= arrayList.size() || (mediaSource = ((PlayerUriModelExo) arrayList.get(this.owner.position)).getMedia()) == null)) {
            f0_2 exoPlaybackEngine = this.owner.player;
            exoPlaybackEngine.o(mediaSource);
            exoPlaybackEngine.O();
            exoPlaybackEngine.Y(true);
            // owner.player is read again and null-checked before the owner is registered on its l.
            f0_2 exoPlaybackEngine2 = this.owner.player;
            if (exoPlaybackEngine2 != null) {
                exoPlaybackEngine2.l.a(this.owner);
            }
        }
        return ak.y_2.a;
    }
}
