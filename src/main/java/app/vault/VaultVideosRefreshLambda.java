/*
 * A no-argument callback that, for every variant, calls updateEmptyState on the fragment and
 * returns Unit. All four branches of the switch run the same steps, so the stored variant does not
 * change what happens.
 */
package app.vault;

import com.project.videomusicplayer.ui.vault.VaultVideosFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VaultVideosRefreshLambda extends Lambda implements Function0 {
    /**
     * Only the switch in invoke reads the variant, and every case there calls updateEmptyState.
     */
    public final int variant;
    public final VaultVideosFragment fragment;

    public VaultVideosRefreshLambda(VaultVideosFragment vaultVideosFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = vaultVideosFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultCode;
        Unit unit = Unit.INSTANCE;
        VaultVideosFragment vaultVideosFragment = this.fragment;
        switch (this.variant) {
            case 0:
                defaultCode = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                // updateEmptyState takes no argument, so the outcome depends only on the
                // fragment's state when the callback runs.
                vaultVideosFragment.updateEmptyState();
                break;
            case 1:
                defaultCode = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                vaultVideosFragment.updateEmptyState();
                break;
            case 2:
                defaultCode = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                vaultVideosFragment.updateEmptyState();
                break;
            default:
                defaultCode = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                vaultVideosFragment.updateEmptyState();
                break;
        }
        return unit;
    }
}
