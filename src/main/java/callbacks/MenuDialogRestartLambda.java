/*
 * Lets Compose rerun showMenuDialog when its recompose scope is invalidated, replaying the
 * captured fragment, visibility and callbacks with the composer supplied at that moment.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FolderSelectionFragment.showMenuDialog: recomposition shows (or hides) the menu
 * again with the same callbacks. The kind is the caller's site number.
 */
public final class MenuDialogRestartLambda implements Function2<Composer, Integer, Unit> {
    public final FolderSelectionFragment fragment;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onMenuItemClick;
    /**
     * The change flags of the first call, which are reused on every restart.
     */
    public final int changed;
    public final int kind;

    public MenuDialogRestartLambda(FolderSelectionFragment fragment, boolean visible, Function0 onDismiss, Function1 onMenuItemClick, int changed, int kind) {
        this.fragment = fragment;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onMenuItemClick = onMenuItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The flags argument is ignored. The stored changed value gets its low bit set, which
        // forces the call to run again, and updateChangedFlags adjusts the other bits before they
        // reach showMenuDialog.
        this.fragment.showMenuDialog(this.visible, this.onDismiss, this.onMenuItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
