/*
 * Describes navigation from the pro screen back to the base home screen, always carrying the fixed
 * value "profragment" under the "fromFragment" key. That value and the action id are the same for
 * every instance, so any two instances are equal and share one hash code.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class ProToBaseHomeAction implements NavDirections {
    public final String fromFragment;

    public final int actionId;

    public ProToBaseHomeAction() {
        // The value is fixed here rather than passed in. Changing this text changes what every
        // caller sends and what toString prints.
        this.fromFragment = "profragment";
        this.actionId = R.id.action_proFragment_to_baseHome;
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
        if (!(obj instanceof ProToBaseHomeAction)) {
            return false;
        }
        ProToBaseHomeAction action = (ProToBaseHomeAction) obj;
        return Checks.areEqual(this.fromFragment, action.fromFragment);
    }

    @Override
    public final int hashCode() {
        return this.fromFragment.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionProFragmentToBaseHome(fromFragment=");
        return CountFormatter.build(sb, this.fromFragment, ")");
    }
}
