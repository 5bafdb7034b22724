/*
 * Describes navigation from the base home screen to the directory screen, with one folder name as
 * its only argument. The Navigation component reads getActionId and getArguments, while equals,
 * hashCode and toString treat the name as the whole identity of the action.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class BaseHomeToDirectoryAction implements NavDirections {
    /**
     * Put into the Bundle unchanged under the "name" key. getArguments and equals accept null, but
     * hashCode calls name.hashCode() directly, so a null name throws there.
     */
    public final String name;

    public final int actionId;

    public BaseHomeToDirectoryAction(String str) {
        this.name = str;
        this.actionId = R.id.action_baseHome_to_DirectoryFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseHomeToDirectoryAction)) {
            return false;
        }
        BaseHomeToDirectoryAction action = (BaseHomeToDirectoryAction) obj;
        return Checks.areEqual(this.name, action.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBaseHomeToDirectoryFragment(name=");
        return CountFormatter.build(sb, this.name, ")");
    }
}
