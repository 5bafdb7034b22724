/*
 * Navigation directions that go from the security-question screen to the base home destination,
 * with one string argument, fromFragment. The constructor always sets fromFragment to the empty
 * string. So every instance built here has the same arguments, compares equal to the others and
 * hashes alike.
 */
package app.vault;

import android.os.Bundle;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import text.CountFormatter;

import androidx.navigation.NavDirections;

public final class ActionSecurityQuestionToBaseHome implements NavDirections {
    public final String fromFragment;
    public final int actionId;

    public ActionSecurityQuestionToBaseHome() {
        // The destination gets an empty string for fromFragment, not null.
        this.fromFragment = "";
        this.actionId = R.id.action_securityQuestionFragment_to_baseHome;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from fromFragment, which matches equals below.
        return this.fromFragment.hashCode();
    }

    @Override
    public final String toString() {
        return CountFormatter.appendAndBuild(new StringBuilder("ActionSecurityQuestionFragmentToBaseHome(fromFragment="), this.fromFragment, ")");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key is the literal argument name, so a rename on the receiving side must
        // change this string too.
        bundle.putString("fromFragment", this.fromFragment);
        return bundle;
    }

    /**
     * Equality ignores actionId and compares only fromFragment. All instances from this
     * constructor share one action id, so this holds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSecurityQuestionToBaseHome)) {
            return false;
        }
        return Checks.areEqual(this.fromFragment, ((ActionSecurityQuestionToBaseHome) obj).fromFragment);
    }
}
