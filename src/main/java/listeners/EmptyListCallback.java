package listeners;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a downloads list has become empty (R8-merged; kind picks the owner). Kind 1, the
 * downloads screen: its "no files" placeholder is shown.
 */
public final class EmptyListCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public EmptyListCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((AfterDownloadActivity) this.owner).getBinding().ivPlaceholder.setVisibility(0);
        return Unit.INSTANCE;
    }
}
