/*
 * Builds the navigation request for the move from the vault videos screen to base home. It carries
 * one string argument, "fromFragment", which is always empty because the only constructor sets it
 * to "". The navigation action id is fixed at construction. Equality and hash code look only at
 * fromFragment and ignore actionId.
 */
package app.vault;

import android.os.Bundle;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.navigation.NavDirections;

import text.CountFormatter;

public final class ActionVaultVideosFragmentToBaseHome implements NavDirections {
    public final int actionId;
    public final String fromFragment;

    public ActionVaultVideosFragmentToBaseHome() {
        this.fromFragment = "";
        // getActionId returns this id unchanged, so every instance asks the navigation controller
        // for the same action.
        this.actionId = R.id.action_vaultVideosFragment_to_baseHome;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers never share one arguments object.
        Bundle bundle = new Bundle();
        bundle.putString("fromFragment", this.fromFragment);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.fromFragment.hashCode();
    }

    @Override
    public final String toString() {
        return CountFormatter.appendAndClose(new StringBuilder("ActionVaultVideosFragmentToBaseHome(fromFragment="), this.fromFragment, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an instance with itself skips straight to true. Otherwise a non-instance gives
        // false, and so does null, because instanceof is false for null.
        if (this != obj) {
            if (!(obj instanceof ActionVaultVideosFragmentToBaseHome)) {
                return false;
            }
            ActionVaultVideosFragmentToBaseHome actionVaultVideosFragmentToBaseHome = (ActionVaultVideosFragmentToBaseHome) obj;
            if (!Checks.areEqual(this.fromFragment, actionVaultVideosFragmentToBaseHome.fromFragment)) {
                return false;
            }
        }
        return true;
    }
}
