package handlers;

import app.coroutines.ItemMenuAction;
import app.handlers.FragmentActionHandler;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The music options menu callback for one song. It does what FragmentActionHandler does for the
 * same kind, target and song (kind 3: SongsFragment and a MusicModel).
 */
public final class MusicOptionsHandler extends Lambda implements Function1 {
    public final FragmentActionHandler handler;

    public MusicOptionsHandler(int kind, Object target, Object payload) {
        super(1);
        this.handler = new FragmentActionHandler(kind, target, payload);
    }

    /** The sheet answers "delete", "share" or "properties"; the handler takes the matching ItemMenuAction. */
    @Override
    public final Object invoke(Object action) {
        return handler.invoke(ItemMenuAction.valueOf(((String) action).toUpperCase(Locale.ROOT)));
    }
}
