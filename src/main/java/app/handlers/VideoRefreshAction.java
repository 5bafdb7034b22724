/*
 * Zero-argument callback bound to an AlbumFragment: invoking it reads the static
 * AlbumFragment.defaultIndex, asks the fragment to reload its data and returns Unit.
 */
package app.handlers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Video refresh action
public final class VideoRefreshAction extends Lambda implements Function0 {
    /**
     * Fragment to reload; it stays reachable for as long as this callback is stored.
     */
    public final AlbumFragment owner;
    public final int kind;

    public VideoRefreshAction(AlbumFragment owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // All four branches run the same steps, so every kind value gives the same result.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0: {
                        int index = AlbumFragment.defaultIndex;
                        owner.reloadData();
                        break;
                    }
                    default: {
                        int index = AlbumFragment.defaultIndex;
                        owner.reloadData();
                        break;
                    }
                }
                break;

            default:
                switch (kind) {
                    case 0: {
                        int index = AlbumFragment.defaultIndex;
                        owner.reloadData();
                        break;
                    }
                    default: {
                        int index = AlbumFragment.defaultIndex;
                        owner.reloadData();
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
