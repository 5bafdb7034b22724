/*
 * Compose content callback that forwards the composer to a dialog-drawing method on its host
 * fragment. The host, the enabled flag, the dismiss and select callbacks and changedBits are all
 * captured once in the constructor. Kind 0 narrows the host to BaseHome and calls showBottomSheet.
 * Any other kind narrows it to FolderSelectionFragment and calls showMenuDialog. The host must
 * match the kind, or the cast in renderContent throws ClassCastException.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import app.base.fragment.HiltFragmentBase;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changedBits;
    public final int kind;
    public final Fragment host;
    public final boolean enabled;

    /**
     * Arity 2 matches Function2. The host is stored as a plain Fragment and is narrowed to a
     * concrete type only when renderContent runs, so a mismatch surfaces at composition time, not
     * at construction.
     */
    public ComposeContentLambda(HiltFragmentBase baseHomeInstance, boolean enabled, Function0 onDismiss, Function1 onSelect, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.host = baseHomeInstance;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    /**
     * Both branches pass on the same captured values. The flags they forward come from
     * changedBits, and the changed argument received here is not used to build them.
     */
    public final void renderContent(Composer dialogCloser, int changed) {
        switch (this.kind) {
            case 0:
                // The flag derivation matches the folder branch: changedBits with bit 0 set,
                // passed through updateChangedFlags. For example, changedBits 0 becomes 1 before
                // the call.
                Fragment homeHost = this.host;
                boolean homeEnabled = this.enabled;
                Function0 homeOnDismiss = this.onDismiss;
                Function1 homeOnSelect = this.onSelect;
                ((BaseHome) homeHost).showBottomSheet(homeEnabled, homeOnDismiss, homeOnSelect, dialogCloser, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                Fragment folderHost = this.host;
                boolean folderEnabled = this.enabled;
                Function0 folderOnDismiss = this.onDismiss;
                Function1 folderOnSelect = this.onSelect;
                FolderSelectionFragment folderFragment = (FolderSelectionFragment) folderHost;
                Composer folderCloser = dialogCloser;
                // The OR sets the lowest bit before updateChangedFlags. For example,
                // changedBits 6 becomes 7 and 7 stays 7.
                int folderFlags = this.changedBits | 1;
                Function0 dismissCallback = folderOnDismiss;
                boolean isEnabled = folderEnabled;
                folderFragment.showMenuDialog(isEnabled, dismissCallback, folderOnSelect, folderCloser, RecomposeScopeImplKt.updateChangedFlags(folderFlags));
                break;
        }

    }

    /**
     * first must be a Composer and second a Number, or the casts throw. Both kinds take the
     * same path into renderContent.
     */
    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer homeCloser = (Composer) first;
                this.renderContent(homeCloser, ((Number) second).intValue());
                return Unit.INSTANCE;
            default:
                Composer folderCloser = (Composer) first;
                this.renderContent(folderCloser, ((Number) second).intValue());
                return Unit.INSTANCE;
        }
    }
}
