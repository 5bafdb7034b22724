/*
 * Keeps every argument of one renderActionButton call so that Compose can run that call again when
 * its restart scope is invalidated. invoke replays the captured fragment, click callback, item
 * key, interaction source, icon and text on whatever composer it is handed.
 */
package folders;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FolderSelectionFragment.renderActionButton: recomposition draws the same menu
 * row again with the caller's original changed flags.
 */
public final class ActionButtonRestartLambda implements Function2<Composer, Integer, Unit> {
    public final FolderSelectionFragment fragment;
    public final Function1 onItemClick;
    public final String item;
    public final MutableInteractionSource interactionSource;
    public final int iconRes;
    public final String text;
    /**
     * These are the flags from the first call. They are replayed on each restart, so the flags
     * argument that invoke receives is not passed on.
     */
    public final int changed;

    public ActionButtonRestartLambda(FolderSelectionFragment fragment, Function1 onItemClick, String item, MutableInteractionSource interactionSource, int iconRes, String text, int changed) {
        this.fragment = fragment;
        this.onItemClick = onItemClick;
        this.item = item;
        this.interactionSource = interactionSource;
        this.iconRes = iconRes;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them for the
        // restart call.
        FolderSelectionFragment.renderActionButton(this.fragment, this.onItemClick, this.item, this.interactionSource, this.iconRes, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
