/*
 * A callback that receives a list, with behaviour chosen by variant, and acts only when the
 * fragment is in the matching mode. Variant 0 passes the list to applyVideos only while
 * usingVideoAdapter is true. Any other variant ignores the list and calls applyVaultVideos only
 * while the flag is false. Both return Unit.
 */
package app.vault;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.vault.VaultVideosFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class VaultVideosListLambda extends Lambda implements Function1 {
    public final int variant;
    public final VaultVideosFragment fragment;

    public VaultVideosListLambda(VaultVideosFragment vaultVideosFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = vaultVideosFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VaultVideosFragment vaultVideosFragment = this.fragment;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // Updates that arrive while the vault list is showing are dropped here, so video
                // results never overwrite the vault adapter.
                if (vaultVideosFragment.usingVideoAdapter) {
                    // In video mode the list is checked as non-null before it reaches applyVideos.
                    Checks.checkNotNullExpressionValue(list, "videos");
                    vaultVideosFragment.applyVideos(list);
                    break;
                }
                break;
            default:
                List list2 = (List) obj;
                if (!vaultVideosFragment.usingVideoAdapter) {
                    // applyVaultVideos takes no argument, so the incoming list is not used and the
                    // vault list is reloaded from the fragment's own state.
                    vaultVideosFragment.applyVaultVideos();
                    break;
                }
                break;
        }
        return unit;
    }
}
