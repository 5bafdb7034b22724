/*
 * Navigation action for one fixed action id that carries a single string argument, fromFragment.
 * The only constructor sets that argument to an empty string, so every instance holds the same
 * fromFragment and the same hash.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.download.sheet.Checks;
import text.CountFormatter;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import androidx.navigation.NavDirections;

public final class ActionFoldervideosFragmentToBasehome implements NavDirections {
    public final String fromFragment;
    public final int actionId;

    public ActionFoldervideosFragmentToBasehome() {
        this.fromFragment = "";
        this.actionId = R.id.action_foldervideosFragment_to_basehome;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it do not affect later
        // calls.
        Bundle result = new Bundle();
        result.putString("fromFragment", this.fromFragment);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise only the type and fromFragment
        // are compared. actionId is not compared, because the only constructor gives it the same
        // resource id every time.
        if (this != other) {
            if (!(other instanceof ActionFoldervideosFragmentToBasehome)) return false;
            if (!Checks.areEqual(this.fromFragment, ((ActionFoldervideosFragmentToBasehome) other).fromFragment))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.fromFragment.hashCode();
    }

    @Override
    public String toString() {
        return CountFormatter.appendParts(new StringBuilder("ActionFoldervideosFragmentToBasehome(fromFragment="), this.fromFragment, ")");
    }
}
