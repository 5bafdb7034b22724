package handlers;

import app.coroutines.ItemMenuAction;
import app.handlers.FragmentActionHandler;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The music options menu callback for one song or artist. It does what FragmentActionHandler
 * does for the same kind, target and payload (kind 0: ArtistFragment and the artist's songs;
 * kind 3: SongsFragment and a MusicModel; kind 4: VideotompsFragment and a MusicModel).
 */
public final class MusicOptionsHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final FragmentActionHandler handler;

    public MusicOptionsHandler(int kind, Object target, Object payload) {
        super(1);
        this.handler = new FragmentActionHandler(kind, target, payload);
    }

    /** The sheet answers "delete", "share" or "properties"; the handler takes the matching ItemMenuAction. */
    @Override
    public final Unit invoke(String action) {
        return handler.invoke(ItemMenuAction.valueOf(action.toUpperCase(Locale.ROOT)));
    }
}
