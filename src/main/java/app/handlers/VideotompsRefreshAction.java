package app.handlers;

import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback of the video-to-mp3 tab after a delete: kind 0 is handed to the delete
 * dialog and kind 1 kept as MainActivity's pending callback; both refresh the tab.
 */
public final class VideotompsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final VideotompsFragment owner;
    public final int kind;

    public VideotompsRefreshAction(VideotompsFragment owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        owner.onRefresh();
        return Unit.INSTANCE;
    }
}
