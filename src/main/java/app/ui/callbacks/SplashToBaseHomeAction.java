/*
 * Describes navigation from the splash screen to the base home screen, sending the fixed
 * fromFragment value under the "fromFragment" key. Both that value and the action id are
 * constants, so every instance equals every other, all share one hash code, and toString prints
 * the same text for each.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class SplashToBaseHomeAction implements NavDirections {
    /**
     * Set at the declaration and never in the constructor, so the same constant goes out with
     * every instance.
     */
    public final String fromFragment = "";

    public final int actionId;

    public SplashToBaseHomeAction() {
        this.actionId = R.id.action_splashFragment_to_baseHome;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("fromFragment", this.fromFragment);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashToBaseHomeAction)) {
            return false;
        }
        SplashToBaseHomeAction action = (SplashToBaseHomeAction) obj;
        return Checks.areEqual(this.fromFragment, action.fromFragment);
    }

    @Override
    public final int hashCode() {
        return this.fromFragment.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSplashFragmentToBaseHome(fromFragment=");
        return CountFormatter.build(sb, this.fromFragment, ")");
    }
}
