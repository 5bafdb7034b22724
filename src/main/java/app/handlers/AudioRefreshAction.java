/*
 * Zero-argument callback that FragmentActionHandler passes to MainActivity as a delete-dialog
 * action and stores as its pendingCallback; invoking it reads the static ArtistFragment.position,
 * asks the owning fragment to reload its data and returns Unit.
 */
package app.handlers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Audio refresh action
public final class AudioRefreshAction extends Lambda implements Function0 {
    /**
     * Fragment to reload; a stored callback, such as one in MainActivity.pendingCallback, keeps it
     * reachable.
     */
    public final ArtistFragment owner;
    public final int kind;

    public AudioRefreshAction(ArtistFragment owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // All four branches run the same two steps, so kind 0 and kind 1 give the same result.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0: {
                        int position = ArtistFragment.position;
                        owner.reloadData();
                        break;
                    }
                    default: {
                        int position = ArtistFragment.position;
                        owner.reloadData();
                        break;
                    }
                }
                break;

            default:
                switch (kind) {
                    case 0: {
                        int position = ArtistFragment.position;
                        owner.reloadData();
                        break;
                    }
                    default: {
                        int position = ArtistFragment.position;
                        owner.reloadData();
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
